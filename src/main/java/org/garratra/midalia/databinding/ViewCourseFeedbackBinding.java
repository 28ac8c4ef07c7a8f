/*
 * Wraps the inflated view_course_feedback layout. inflate builds the layout and hands its root to
 * bind, which looks up each required child by ID in a fixed order and passes the results to the
 * constructor, where they are kept in final fields so callers skip repeated lookups. The root must
 * be a ConstraintLayout and every looked-up child must be present, or bind throws before any
 * binding exists.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.CourseProgressRatingView;
import org.garratra.midalia.R;

public final class ViewCourseFeedbackBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns; contentLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CourseProgressRatingView progressRatingView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  public ViewCourseFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull CourseProgressRatingView progressRatingView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.progressRatingView = progressRatingView;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout's own root instead of parent, so bind can cast it; attaching is then done by
    // hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_course_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The content layout is the root itself, not a lookup, so this cast throws
      // ClassCastException when the root is not a ConstraintLayout, before any later IDs are
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progressRatingView;
      CourseProgressRatingView progressRatingView = (CourseProgressRatingView) ViewBindings.findChildViewById(rootView, id);
      if (progressRatingView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ViewCourseFeedbackBinding((ConstraintLayout) rootView, button, contentLayout,
          progressRatingView, frameLayout, textView);
    }
    // id still holds the last ID tried, so the message names the first missing view: if button,
    // progressRatingView and frameLayout are found but textView is not, the message carries
    // textView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
