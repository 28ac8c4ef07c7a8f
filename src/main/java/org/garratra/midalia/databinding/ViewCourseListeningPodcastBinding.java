/*
 * Binds the view_course_listening_podcast layout, a FrameLayout root with four answer buttons,
 * teacher and question views, two dialogue players, two scroll views and text views. inflate
 * creates the layout and passes its root to bind. bind looks up each required ID in a fixed order
 * and throws at the first one missing; otherwise it hands the results to the constructor, whose
 * field names do not all match the IDs the views were found under. Four extra getters search the
 * root afresh on each call for views bind never checks, so they can return null.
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

import org.garratra.mvvm.view.hero.course.question.general.QuestionMultipleChoiceView;
import org.garratra.mvvm.view.hero.course.question.general.QuestionTeacherAskView;
import org.garratra.mvvm.view.hero.course.question.general.QuestionUserChoiceResponseView;
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.midalia.R;

public final class ViewCourseListeningPodcastBinding implements ViewBinding {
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

  /**
   * Found under the teacher_frame ID.
   */
  @NonNull
  public final ConstraintLayout teacherFrame;

  /**
   * Holds the view bind finds under question_frame.
   */
  @NonNull
  public final ConstraintLayout dialogueFrame;

  /**
   * Holds the view found under teacherAskView2, not the one under teacherAskView.
   */
  @NonNull
  public final QuestionTeacherAskView teacherAskView;

  /**
   * Holds the FrameLayout found under options_frame.
   */
  @NonNull
  public final FrameLayout questionFrame;

  /**
   * The same object as rootView, since bind casts the root for it.
   */
  @NonNull
  public final FrameLayout answerFrame;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final QuestionMultipleChoiceView multipleChoiceView;

  /**
   * Found under recordingDialoguePlayer; the second player below is a separate view under
   * second_recording_player.
   */
  @NonNull
  public final RecordingDialoguePlayer dialoguePlayer;

  @NonNull
  public final QuestionUserChoiceResponseView userChoiceView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView secondScrollView;

  @NonNull
  public final RecordingDialoguePlayer secondDialoguePlayer;

  /**
   * Filled from the view with ID text_view_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  public ViewCourseListeningPodcastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton,
      @NonNull ConstraintLayout teacherFrame, @NonNull ConstraintLayout dialogueFrame,
      @NonNull QuestionTeacherAskView teacherAskView, @NonNull FrameLayout questionFrame,
      @NonNull FrameLayout answerFrame, @NonNull LinearLayout optionsLayout,
      @NonNull QuestionMultipleChoiceView multipleChoiceView,
      @NonNull RecordingDialoguePlayer dialoguePlayer,
      @NonNull QuestionUserChoiceResponseView userChoiceView, @NonNull ScrollView scrollView,
      @NonNull ScrollView secondScrollView, @NonNull RecordingDialoguePlayer secondDialoguePlayer,
      @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.teacherFrame = teacherFrame;
    this.dialogueFrame = dialogueFrame;
    this.teacherAskView = teacherAskView;
    this.questionFrame = questionFrame;
    this.answerFrame = answerFrame;
    this.optionsLayout = optionsLayout;
    this.multipleChoiceView = multipleChoiceView;
    this.dialoguePlayer = dialoguePlayer;
    this.userChoiceView = userChoiceView;
    this.scrollView = scrollView;
    this.secondScrollView = secondScrollView;
    this.secondDialoguePlayer = secondDialoguePlayer;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseListeningPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseListeningPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view stays detached so the result is the FrameLayout root that bind casts, with
    // parent used only for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_listening_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseListeningPodcastBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Buttons come from IDs a to d in that order. A view found under one of these IDs but of
      // another type throws ClassCastException from the cast rather than the missing-view message.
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

      id = R.id.guideline4;
      ConstraintLayout guideline4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.teacher_frame;
      ConstraintLayout teacherFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherFrame == null) {
        break missingId;
      }

      id = R.id.guideline;
      ConstraintLayout guideline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This local shares its name with the questionFrame field but is passed to the constructor
      // as dialogueFrame.
      id = R.id.question_frame;
      ConstraintLayout questionFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionFrame == null) {
        break missingId;
      }

      id = R.id.teacherAskView2;
      QuestionTeacherAskView teacherAskView2 = (QuestionTeacherAskView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAskView2 == null) {
        break missingId;
      }

      id = R.id.options_frame;
      // The trailing underscore separates this from the ConstraintLayout local above; this is the
      // view that becomes the questionFrame field.
      FrameLayout questionFrame_ = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionFrame_ == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a root that is not a FrameLayout throws
      // ClassCastException after the earlier lookups pass, before later IDs are checked.
      FrameLayout answerFrame = (FrameLayout) rootView;

      id = R.id.options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.multipleChoiceView2;
      QuestionMultipleChoiceView multipleChoiceView2 =
          (QuestionMultipleChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceView2 == null) {
        break missingId;
      }

      id = R.id.recordingDialoguePlayer;
      RecordingDialoguePlayer dialoguePlayer = (RecordingDialoguePlayer) ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayer == null) {
        break missingId;
      }

      id = R.id.teacherAskView;
      QuestionTeacherAskView teacherAskView = (QuestionTeacherAskView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAskView == null) {
        break missingId;
      }

      id = R.id.userChoiceView;
      QuestionUserChoiceResponseView userChoiceView =
          (QuestionUserChoiceResponseView) ViewBindings.findChildViewById(rootView, id);
      if (userChoiceView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.second_recording_player;
      RecordingDialoguePlayer secondDialoguePlayer =
          (RecordingDialoguePlayer) ViewBindings.findChildViewById(rootView, id);
      if (secondDialoguePlayer == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Argument positions decide the fields: question_frame's view fills dialogueFrame,
      // teacherAskView2 fills teacherAskView, and options_frame's view fills questionFrame.
      return new ViewCourseListeningPodcastBinding((FrameLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton, teacherFrame, questionFrame, teacherAskView2, questionFrame_,
          answerFrame, optionsLayout, multipleChoiceView2, dialoguePlayer, userChoiceView,
          scrollView, scrollView2, secondDialoguePlayer, titleText, bodyText, footerText);
    }
    // id holds the last ID tried: if every lookup through userChoiceView succeeds but scrollView
    // is absent, the message carries the resource name of scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, each getter searches the root and its descendants on every call and is not
   * checked by bind. findViewById returns null when the ID is not in the layout, and its generic
   * result is cast to the declared type, so a view of another type throws ClassCastException.
   */
  public android.widget.Button getBtnEndReviewSection() { return getRoot().findViewById(org.garratra.midalia.R.id.btnEndReviewSection); }
  /**
   * Returns null when the inflated layout has no clNextCourse view; callers need a null check
   * before use.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClNextCourse() { return getRoot().findViewById(org.garratra.midalia.R.id.clNextCourse); }
  /**
   * Same lookup as the other getters, for btnNext, repeated on each call rather than cached.
   */
  public android.widget.Button getBtnNext() { return getRoot().findViewById(org.garratra.midalia.R.id.btnNext); }
  /**
   * Returns the firstBtn view as a Button, or null if the layout lacks it; it is separate from the
   * firstButton field found under ID a.
   */
  public android.widget.Button getFirstBtn() { return getRoot().findViewById(org.garratra.midalia.R.id.firstBtn); }
}
