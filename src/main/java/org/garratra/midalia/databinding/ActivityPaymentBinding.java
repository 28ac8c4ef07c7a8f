/*
 * Binds the activity_payment layout, keeping a LinearLayout root, a FrameLayout container and a
 * CoreIconTextView. inflate builds the tree unattached, optionally adds it to a parent, and calls
 * bind. bind also requires a header and a label_text_9 view but keeps neither of them. If any of
 * the four required views is missing, bind throws a NullPointerException naming it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoreIconTextView iconText;

  /**
   * Named rootView rather than rootLayout as in the other bindings; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull CoreIconTextView iconText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The AppBarLayout with id header must be present for bind to succeed, but it is discarded.
      AppBarLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is cast only after frame_container is found, so a missing container is reported
      // before a wrong root type.
      LinearLayout rootViewHolder = (LinearLayout) rootView;

      // The icon is sought under payment_icon_text, not the icon_text id used by
      // ActivityMoreBinding.
      id = R.id.payment_icon_text;
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, R.id.payment_icon_text);
      if (iconText == null) {
        break missingId;
      }

      // label_text_9 must exist or bind throws, yet the found view is not passed to the
      // constructor, which takes only three views.
      id = R.id.label_text_9;
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text_9);
      if (labelText == null) {
        break missingId;
      }

      return new ActivityPaymentBinding(rootViewHolder, frameContainer, iconText);
    }
    // Reached only through a break; the message names whichever of the four required ids was first
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
