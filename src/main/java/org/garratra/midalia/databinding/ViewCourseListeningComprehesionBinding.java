/*
 * Binds the view_course_listening_comprehesion layout, a FrameLayout root holding four answer
 * buttons, two choice views, frames, a scrolling area and several text views. inflate builds the
 * layout and passes the root to bind. bind looks up every required ID in one fixed order, keeping
 * the ID it is working on in a single variable. The first lookup that returns null ends the block,
 * and that ID becomes the error message; only a full pass reaches the constructor. The constructor
 * only stores what it is given, so bind is the path that checks the views actually exist.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.question.listening.ListeningComprehensionQuestionChoiceView;
import org.garratra.midalia.R;

public final class ViewCourseListeningComprehesionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final AppCompatButton fourthButton;

  @NonNull
  public final ConstraintLayout questionFrame;

  /**
   * Found under the options_frame ID.
   */
  @NonNull
  public final FrameLayout optionsFrame;

  /**
   * The same object as rootView, since bind casts the root rather than looking this up.
   */
  @NonNull
  public final FrameLayout answerFrame;

  @NonNull
  public final ListeningComprehensionQuestionChoiceView firstChoiceView;

  @NonNull
  public final ListeningComprehensionQuestionChoiceView secondChoiceView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from the view with ID title_text_14.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView resultText;

  public ViewCourseListeningComprehesionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton,
      @NonNull ConstraintLayout questionFrame, @NonNull FrameLayout optionsFrame,
      @NonNull FrameLayout answerFrame,
      @NonNull ListeningComprehensionQuestionChoiceView firstChoiceView,
      @NonNull ListeningComprehensionQuestionChoiceView secondChoiceView,
      @NonNull LinearLayout optionsLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView questionText, @NonNull TextView hintText,
      @NonNull TextView feedbackText, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.questionFrame = questionFrame;
    this.optionsFrame = optionsFrame;
    this.answerFrame = answerFrame;
    this.firstChoiceView = firstChoiceView;
    this.secondChoiceView = secondChoiceView;
    this.optionsLayout = optionsLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.questionText = questionText;
    this.hintText = hintText;
    this.feedbackText = feedbackText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseListeningComprehesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseListeningComprehesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the FrameLayout root that bind casts, while
    // parent still supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_course_listening_comprehesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseListeningComprehesionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The four answer buttons come from IDs a, b, c and d in that order, so a layout missing b
      // and d reports b. Each cast to AppCompatButton throws ClassCastException, not the
      // missing-view message, when a view with the ID exists but has another type.
      id = R.id.a;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.c;
      AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.d;
      AppCompatButton fourthButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      ConstraintLayout guideline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.question_frame;
      ConstraintLayout questionFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionFrame == null) {
        break missingId;
      }

      id = R.id.options_frame;
      FrameLayout optionsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsFrame == null) {
        break missingId;
      }

      // This cast happens midway through the sequence. A root that is not a FrameLayout fails here
      // with ClassCastException only after the earlier lookups have passed, while any missing view
      // later in the sequence has not yet been checked.
      FrameLayout answerFrame = (FrameLayout) rootView;

      // The two choice views are kept separately, first before second, rather than as a list.
      id = R.id.first_choice_view;
      ListeningComprehensionQuestionChoiceView firstChoiceView =
          (ListeningComprehensionQuestionChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceView == null) {
        break missingId;
      }

      id = R.id.second_choice_view;
      ListeningComprehensionQuestionChoiceView secondChoiceView =
          (ListeningComprehensionQuestionChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceView == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Fetched after the textView13 to textView15 checks, so a layout lacking both textView14 and
      // title_text_14 reports textView14.
      id = R.id.title_text_14;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView and answerFrame here
      // are one object, cast twice.
      return new ViewCourseListeningComprehesionBinding((FrameLayout) rootView, firstButton,
          secondButton, thirdButton, fourthButton, questionFrame, optionsFrame, answerFrame,
          firstChoiceView, secondChoiceView, optionsLayout, scrollView, titleText, questionText,
          hintText, feedbackText, resultText);
    }
    // id is the last ID assigned before the break. For example, with everything through scrollView
    // present and textView13 absent, the resource name of textView13 goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
