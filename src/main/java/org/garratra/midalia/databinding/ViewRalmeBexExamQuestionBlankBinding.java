/*
 * Binds the view_caption_review_exam_question_blank layout, a ConstraintLayout root whose only
 * stored child is the question_text TextView. bind first requires a LinearLayout under
 * inflate_include and then the question text. It throws a NullPointerException naming the first ID
 * that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewRalmeBexExamQuestionBlankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView questionText;
  /**
   * Keeps only the root and the question text; the included LinearLayout found in bind is not
   * passed in.
   */
  public ViewRalmeBexExamQuestionBlankBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRalmeBexExamQuestionBlankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewRalmeBexExamQuestionBlankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params. Attaching is done afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_review_exam_question_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewRalmeBexExamQuestionBlankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Required to be present, though not kept in the binding.
      id = R.id.inflate_include;
      // Because of this cast, a view under inflate_include that is not a LinearLayout throws
      // ClassCastException, even though the value is then discarded.
      LinearLayout inflateInclude = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inflateInclude == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after both lookups have passed.
      return new ViewRalmeBexExamQuestionBlankBinding((ConstraintLayout) rootView,
          questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
