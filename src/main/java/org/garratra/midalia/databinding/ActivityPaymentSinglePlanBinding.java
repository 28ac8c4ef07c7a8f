/*
 * Binds the activity_payment_single_plan layout, a LinearLayout root holding one FrameLayout found
 * by the id frame_container. inflate builds the tree unattached, adds it to a parent when asked,
 * and calls bind. bind returns the binding or throws a NullPointerException when the container is
 * absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ActivityPaymentSinglePlanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout rootView;

  public ActivityPaymentSinglePlanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSinglePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSinglePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root, and a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_single_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSinglePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_container is the only child bind requires; any other views in the layout are neither
      // checked nor kept.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        id = R.id.frame_container;
        break missingId;
      }

      // The cast runs only after the container is found, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rootViewHolder = (LinearLayout) rootView;

      return new ActivityPaymentSinglePlanBinding(rootViewHolder, frameContainer);
    }
    // Reached only when frame_container was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
