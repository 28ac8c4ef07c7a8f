/*
 * Binds the view_repeat_caption layout, a LinearLayout root with a ConstraintLayout and a repeat
 * icon button. bind requires both children, stops at the first missing one and throws
 * NullPointerException with its resource name. Two getters look up further text views from the
 * root each time they are called.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewRepeatCaptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoreIconTextView repeatButton;

  public ViewRepeatCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoreIconTextView repeatButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.repeatButton = repeatButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.view_repeat_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatCaptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // constraintLayout is filled from the repeatCaptionLayout id, so the field name does not
      // match the layout id.
      id = R.id.repeatCaptionLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      CoreIconTextView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast expects a LinearLayout.
      return new ViewRepeatCaptionBinding((LinearLayout) rootView, constraintLayout, repeatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Outside bind's checks: findViewById runs on each call and returns null if repeatText or
   * tvIconPlayTwoTimes is absent from the layout.
   */
  public android.widget.TextView getRepeatText() { return getRoot().findViewById(org.garratra.midalia.R.id.repeatText); }
  public android.widget.TextView getTvIconPlayTwoTimes() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlayTwoTimes); }
}
