/*
 * Binds the course section question layout, whose LinearLayout root also serves as the question
 * container and holds a title and a subtitle text view. inflate builds the layout and hands its
 * root to bind, which finds the two text views and throws, naming the ID, at the first one that is
 * missing.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewCourseSectionQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ViewCourseSectionQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Declares a LinearLayout return type, narrower than View, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches separately so that bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_course_section_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSectionQuestionBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException first; the same object later fills both rootView and questionLayout.
    LinearLayout questionLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The titleView field is filled from section_title_view; if both text views are missing,
      // this one is reported because it is searched first.
      id = R.id.section_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ViewCourseSectionQuestionBinding(questionLayout, questionLayout,
          titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
