/*
 * Holds typed references to the views of the view_text_review_exam layout, a quiz screen with a
 * FrameLayout root. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. It constructs the binding only after every lookup has returned a view. The three
 * getters at the end do not read stored fields; they search the tree again each time they are
 * called.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.exam.TextReviewMultipleChoiceView;
import org.garratra.mvvm.view.exam.TextReviewSoundView;
import org.garratra.mvvm.view.exam.VocabularyCardView;
import org.garratra.mvvm.view.exam.VocabularyHandWritingView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewTextIxreLiaBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout, returned by getRoot. bind also stores this same view in
   * frameLayout.
   */
  public final FrameLayout rootView;

  public final AppCompatButton btnEndQuiz;

  public final ConstraintLayout clExitQuiz;

  /**
   * When the binding comes from bind, this is the same object as rootView, because bind casts the
   * root instead of searching for a child.
   */
  public final FrameLayout frameLayout;

  public final FrameLayout flReviewQuestion;

  public final ImageView ivExitQuiz;

  public final LinearLayout llSegmentedProgressBar;

  public final NetworkContentView networkContentView;

  public final TextReviewMultipleChoiceView textQuestionMultipleChoiceView;

  public final TextReviewSoundView textReviewSoundDictationView;

  public final VocabularyCardView textReviewVocabularyCardView;

  public final VocabularyHandWritingView textReviewVocabularyHandWritingView;

  public final TextView subtitleText;

  public final TextView tvContinueQuiz;

  public final TextView titleText;

  public final CoreIconTextView tvIconClose;

  public final CoreIconTextView tvIconCloseExitQuiz;

  /**
   * Only stores its arguments and does no lookups or null checks; bind is the path that checks
   * each view was found first. The argument order differs from the field order: subtitleText and
   * titleText come third and fourth, and the frame layouts follow them.
   */
  public ViewTextIxreLiaBinding(FrameLayout rootView, AppCompatButton button,
      ConstraintLayout constraintLayout, TextView subtitleText, TextView titleText,
      FrameLayout frameLayout, FrameLayout frameLayoutSecond, ImageView imageView,
      LinearLayout linearLayout, NetworkContentView networkContentView,
      TextReviewMultipleChoiceView multipleChoiceView,
      TextReviewSoundView soundView, VocabularyCardView vocabularyCardView,
      VocabularyHandWritingView handWritingView, TextView textView,
      CoreIconTextView iconTextOne, CoreIconTextView iconTextTwo) {
    this.rootView = rootView;
    this.btnEndQuiz = button;
    this.clExitQuiz = constraintLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.flReviewQuestion = frameLayoutSecond;
    this.ivExitQuiz = imageView;
    this.llSegmentedProgressBar = linearLayout;
    this.networkContentView = networkContentView;
    this.textQuestionMultipleChoiceView = multipleChoiceView;
    this.textReviewSoundDictationView = soundView;
    this.textReviewVocabularyCardView = vocabularyCardView;
    this.textReviewVocabularyHandWritingView = handWritingView;
    this.tvContinueQuiz = textView;
    this.tvIconClose = iconTextOne;
    this.tvIconCloseExitQuiz = iconTextTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ViewTextIxreLiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root even if attachToParent is false.
   * A true attachToParent needs a non-null parent, because the view is then added with addView.
   */
  public static ViewTextIxreLiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root instead of the parent; bind
    // needs that root, and the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.view_text_review_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for an absent view, a root or found view of an unexpected
   * type fails with ClassCastException at its cast.
   */
  public static ViewTextIxreLiaBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, and control then
    // falls to the throw below. Full success returns from inside the block.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.exam_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not match the root view itself.
      // A root that is not a FrameLayout fails here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.frame_layout_second;
      FrameLayout frameLayoutSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSecond == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.network_content_view;
      NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.multiple_choice_view;
      TextReviewMultipleChoiceView multipleChoiceView =
          (TextReviewMultipleChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceView == null) {
        break missingId;
      }

      id = R.id.sound_view;
      TextReviewSoundView soundView = (TextReviewSoundView) ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.vocabulary_card_view;
      VocabularyCardView vocabularyCardView = (VocabularyCardView) ViewBindings.findChildViewById(rootView, id);
      if (vocabularyCardView == null) {
        break missingId;
      }

      id = R.id.vocabulary_hand_writing_view;
      VocabularyHandWritingView handWritingView = (VocabularyHandWritingView) ViewBindings.findChildViewById(rootView, id);
      if (handWritingView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.review_icon_text_one;
      CoreIconTextView iconTextOne = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextOne == null) {
        break missingId;
      }

      id = R.id.review_icon_text_two;
      CoreIconTextView iconTextTwo = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned non-null views.
      return new ViewTextIxreLiaBinding((FrameLayout) rootView, button, constraintLayout,
          subtitleText, titleText, frameLayout, frameLayoutSecond, imageView, linearLayout,
          networkContentView, multipleChoiceView, soundView, vocabularyCardView, handWritingView,
          textView, iconTextOne, iconTextTwo);
    }
    // id still holds the value assigned just before the failed lookup. For example, if the sound
    // view is absent, the message names the resource for R.id.sound_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * None of these three ids is checked by bind. Each call repeats a findViewById search from the
   * root and returns null when the inflated layout has no view with that id.
   */
  public android.widget.TextView getTvSentenceUs() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSentenceUs); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getPlayerPronounceUs() { return getRoot().findViewById(org.garratra.midalia.R.id.playerPronounceUs); }
  public androidx.constraintlayout.widget.ConstraintLayout getClSentenceAreaUs() { return getRoot().findViewById(org.garratra.midalia.R.id.clSentenceAreaUs); }
}
