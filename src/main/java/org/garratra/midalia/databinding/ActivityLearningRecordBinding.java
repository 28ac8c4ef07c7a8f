/*
 * Binds the activity_learning_record layout to a LinearLayout root, a FrameLayout container and an
 * icon text view. It uses the same content_frame and icon_view IDs as the learning curve binding.
 * bind fails with a NullPointerException naming whichever of the two is absent first, and
 * getTvBack returns the icon view under a second name.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityLearningRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the view with ID content_frame.
   */
  @NonNull
  public final FrameLayout recordContainer;

  /**
   * Taken from the view with ID icon_view; getTvBack returns this same field.
   */
  @NonNull
  public final CoreIconTextView iconText;

  public ActivityLearningRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recordContainer, @NonNull CoreIconTextView iconText) {
    this.rootView = rootView;
    this.recordContainer = recordContainer;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters unless attachToParent is
    // true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_learning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout recordContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.icon_view;
      CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityLearningRecordBinding((LinearLayout) rootView, recordContainer, iconText);
    }
    // getResourceName turns the ID left by the break, for example icon_view when only that view is
    // absent, into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The name the learning record screen uses for its back icon.
  public CoreIconTextView getTvBack() { return iconText; }
}
