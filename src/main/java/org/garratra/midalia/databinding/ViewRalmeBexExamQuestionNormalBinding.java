/*
 * Binds the view_caption_review_exam_question_normal layout: a ConstraintLayout root with one
 * required TextView, question_text. inflate builds the tree, and bind finds the text view,
 * throwing a NullPointerException with the ID's resource name if it is absent. Unlike the
 * blank-question binding, no included layout is required here.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewRalmeBexExamQuestionNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView questionText;
  public ViewRalmeBexExamQuestionNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewRalmeBexExamQuestionNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewRalmeBexExamQuestionNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_review_exam_question_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewRalmeBexExamQuestionNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.question_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error.
      return new ViewRalmeBexExamQuestionNormalBinding((ConstraintLayout) rootView,
          questionText);
    }
    // id holds question_text here, the only ID that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
