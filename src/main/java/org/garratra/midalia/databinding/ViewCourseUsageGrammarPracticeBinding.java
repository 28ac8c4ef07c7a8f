/*
 * Binds the view_course_usage_grammar_practice layout, whose root must be a FrameLayout, to typed
 * fields for three buttons, a container frame, the root frame, a multiple-choice question view and
 * one text label. The inflate overloads build the tree and pass it to bind, which checks each ID
 * in a fixed order and constructs the binding only once all of them are found; otherwise it
 * throws, naming the first missing ID.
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

import org.garratra.mvvm.view.hero.course.question.general.QuestionMultipleChoiceView;
import org.garratra.midalia.R;

public final class ViewCourseUsageGrammarPracticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * bind casts the found view to this type, so the layout element with ID question_view must be a
   * QuestionMultipleChoiceView or a subclass.
   */
  @NonNull
  public final QuestionMultipleChoiceView questionView;

  @NonNull
  public final TextView textLabel;

  /**
   * Assigns each argument to its same-named field. The three AppCompatButton parameters could be
   * swapped without a compile error, so the call in bind must keep this order.
   */
  public ViewCourseUsageGrammarPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout rootFrame, @NonNull QuestionMultipleChoiceView questionView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.frameContainer = frameContainer;
    this.rootFrame = rootFrame;
    this.questionView = questionView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseUsageGrammarPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseUsageGrammarPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the XML layout parameters suit that parent;
    // adding the root, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_course_usage_grammar_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseUsageGrammarPracticeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // middle_container must be present in the layout even though the constructor takes no
      // argument for it; if it is missing, bind stops here.
      id = R.id.middle_container;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is reused as rootFrame without a lookup; a root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.question_view;
      QuestionMultipleChoiceView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // text_header_top is also required only for bind to succeed, and a missing one is reported
      // before text_label is checked.
      id = R.id.text_header_top;
      TextView textHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTop == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ViewCourseUsageGrammarPracticeBinding((FrameLayout) rootView, firstButton,
          secondButton, thirdButton, frameContainer, rootFrame, questionView, textLabel);
    }
    // Only the first missing ID in lookup order is reported; for example, with question_view and
    // text_label both absent, the message names question_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
