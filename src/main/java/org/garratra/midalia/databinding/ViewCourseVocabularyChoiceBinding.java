/*
 * Binds the vocabulary multiple-choice layout: two buttons, a frame, a question view and a text
 * view. The FrameLayout root is stored twice, as rootView and as frameLayout2. inflate builds the
 * view tree and passes its root to bind, which checks seven IDs in order. Two of them,
 * R.id.constraintLayout and R.id.textView, are only checked for presence. The first absent ID ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.question.general.QuestionMultipleChoiceView;
import org.garratra.midalia.R;

public final class ViewCourseVocabularyChoiceBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton button1;

  public final AppCompatButton button2;

  /**
   * Holds the view found under R.id.frameLayout; the numeric suffix appears only in the field
   * name.
   */
  public final FrameLayout frameLayout1;

  /**
   * Filled with the root itself, so it is the same object as rootView.
   */
  public final FrameLayout frameLayout2;

  public final QuestionMultipleChoiceView questionView;

  /**
   * Holds the view found under R.id.choiceTextView; the view under R.id.textView is checked in
   * bind but not stored.
   */
  public final TextView textView;

  public ViewCourseVocabularyChoiceBinding(FrameLayout rootView, AppCompatButton button1,
      AppCompatButton button2, FrameLayout frameLayout1, FrameLayout frameLayout2,
      QuestionMultipleChoiceView questionView, TextView textView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.questionView = questionView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseVocabularyChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseVocabularyChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_vocabulary_choice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseVocabularyChoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills frameLayout2, so this step cannot take the missing-ID
      // path.
      FrameLayout frameLayout2 = (FrameLayout) rootView;

      id = R.id.questionView;
      QuestionMultipleChoiceView questionView =
          (QuestionMultipleChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.textView;
      TextView innerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (innerTextView == null) {
        break missingId;
      }

      id = R.id.choiceTextView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewCourseVocabularyChoiceBinding((FrameLayout) rootView, button1, button2,
          frameLayout1, frameLayout2, questionView, textView);
    }
    // Example: a layout missing only R.id.questionView passes the first four checks and breaks out
    // with id set to R.id.questionView, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
