/*
 * Binds the view_review_sound layout. inflate builds the tree under a ConstraintLayout root, and
 * bind checks that every required child exists before handing the children to the constructor.
 * bind runs twenty-seven lookups in a fixed order; twenty-five of the views are passed on and two
 * are only checked for presence. The constructor's parameter names differ from the names of the
 * fields it fills, so argument position, not name, decides which public field each lookup id ends
 * up in.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.midalia.R;

public final class ViewReviewSoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLookDefinition;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final AppCompatButton btnSendAnswer;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final FrameLayout flNextQuestion;

  @NonNull
  public final LinearLayout llExampleArea;

  @NonNull
  public final LinearLayout llBtnOption0;

  @NonNull
  public final LinearLayout llBtnOption1;

  @NonNull
  public final LinearLayout llBtnOption2;

  @NonNull
  public final LinearLayout llContainerOption0;

  @NonNull
  public final LinearLayout llContainerOption1;

  @NonNull
  public final LinearLayout llContainerOption2;

  @NonNull
  public final LottieAnimationView lvAnswerAnimation;

  @NonNull
  public final ReviewCaptionPlayer reviewCaptionPlayer0;

  @NonNull
  public final ReviewCaptionPlayer reviewCaptionPlayer1;

  @NonNull
  public final ReviewTextPlayer textPlayer;

  @NonNull
  public final ScrollView svOptions;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final CoreIconTextView tvIconCheck0;

  @NonNull
  public final CoreIconTextView tvIconCheck1;

  @NonNull
  public final CoreIconTextView tvIconCheck2;

  @NonNull
  public final CoreIconTextView tvIconCorrectCheck;

  @NonNull
  public final TextView tvSkipQuestion;

  @NonNull
  public final View vMaskProgress;

  /**
   * Parameters are assigned by position to fields with other names. For example, firstButton
   * becomes btnLookDefinition and divider becomes vMaskProgress, so reordering same-typed
   * arguments in bind moves views between fields without any error.
   */
  public ViewReviewSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull TextView firstText,
      @NonNull AppCompatButton secondButton, @NonNull EditText inputText,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LottieAnimationView animationView, @NonNull ReviewCaptionPlayer captionPlayer,
      @NonNull ReviewCaptionPlayer secondCaptionPlayer, @NonNull ReviewTextPlayer textPlayer,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CoreIconTextView iconTextOne,
      @NonNull CoreIconTextView iconTextTwo, @NonNull CoreIconTextView iconTextThree,
      @NonNull CoreIconTextView iconTextFour, @NonNull TextView counterText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.btnLookDefinition = firstButton;
    this.tvNextQuestion = firstText;
    this.btnSendAnswer = secondButton;
    this.etAnswer = inputText;
    this.flNextQuestion = contentFrame;
    // The seven LinearLayout parameters fill llExampleArea, then llBtnOption0 to 2, then
    // llContainerOption0 to 2, in that order.
    this.llExampleArea = linearLayout1;
    this.llBtnOption0 = linearLayout2;
    this.llBtnOption1 = linearLayout3;
    this.llBtnOption2 = linearLayout4;
    this.llContainerOption0 = linearLayout5;
    this.llContainerOption1 = linearLayout6;
    this.llContainerOption2 = linearLayout7;
    this.lvAnswerAnimation = animationView;
    // captionPlayer and secondCaptionPlayer, found under first_caption_player and
    // second_caption_player, become reviewCaptionPlayer0 and reviewCaptionPlayer1.
    this.reviewCaptionPlayer0 = captionPlayer;
    this.reviewCaptionPlayer1 = secondCaptionPlayer;
    this.textPlayer = textPlayer;
    this.svOptions = scrollView;
    // titleText and subtitleText become tvQuestionTitle and tvCorrectAnswer. Further down,
    // counterText becomes tvSkipQuestion.
    this.tvQuestionTitle = titleText;
    this.tvCorrectAnswer = subtitleText;
    // The four CoreIconTextView parameters fill tvIconCheck0 to 2 first and then
    // tvIconCorrectCheck.
    this.tvIconCheck0 = iconTextOne;
    this.tvIconCheck1 = iconTextTwo;
    this.tvIconCheck2 = iconTextThree;
    this.tvIconCorrectCheck = iconTextFour;
    this.tvSkipQuestion = counterText;
    this.vMaskProgress = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the view returned to bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_review_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewSoundBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one sets id first. When several children are
    // missing, the exception names only the earliest one in this sequence.
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Required child that is not exposed as a field.
      id = R.id.required_layout;
      // A missing view here still aborts the bind with this id, even though the binding never
      // keeps the view.
      LinearLayout requiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1_2;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4_2;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5_2;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linear_layout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Required child that is not exposed as a field.
      id = R.id.other_required_layout;
      LinearLayout otherRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherRequiredLayout == null) {
        break missingId;
      }

      // The view found under lottie_left becomes lvAnswerAnimation.
      id = R.id.lottie_left;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.first_caption_player;
      ReviewCaptionPlayer captionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (captionPlayer == null) {
        break missingId;
      }

      id = R.id.second_caption_player;
      ReviewCaptionPlayer secondCaptionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (secondCaptionPlayer == null) {
        break missingId;
      }

      id = R.id.text_player;
      ReviewTextPlayer textPlayer = ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text_7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_text_one;
      CoreIconTextView iconTextOne = ViewBindings.findChildViewById(rootView, id);
      if (iconTextOne == null) {
        break missingId;
      }

      id = R.id.icon_text_two;
      CoreIconTextView iconTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTextTwo == null) {
        break missingId;
      }

      id = R.id.icon_text_three;
      CoreIconTextView iconTextThree = ViewBindings.findChildViewById(rootView, id);
      if (iconTextThree == null) {
        break missingId;
      }

      id = R.id.icon_text_four;
      CoreIconTextView iconTextFour = ViewBindings.findChildViewById(rootView, id);
      if (iconTextFour == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is typed as plain View, so any view class under this id is accepted. The typed
      // lookups above throw ClassCastException if the found view is of another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a
      // ConstraintLayout therefore raises ClassCastException only when no child is missing.
      return new ViewReviewSoundBinding((ConstraintLayout) rootView, firstButton, firstText,
          secondButton, inputText, contentFrame, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout7, animationView,
          captionPlayer, secondCaptionPlayer, textPlayer, scrollView, titleText, subtitleText,
          iconTextOne, iconTextTwo, iconTextThree, iconTextFour, counterText, divider);
    }
    // This point is reached only through a break, and id still holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
