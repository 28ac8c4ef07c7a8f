/*
 * Binds the result celebration layout: a ConstraintLayout root with two Lottie animations, a
 * countdown continue button, a result image, several LinearLayout sections, a quiz progress view
 * and text fields. bind looks up nineteen children in a fixed order and breaks out at the first
 * absent one, throwing with that view's resource name. When all of them exist it builds the
 * binding from the root plus thirteen of them. The other six lookups only check that a view is
 * present: a second content layout, a guideline, a scroll view, a second title text and two header
 * texts.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.mvvm.view.vocab.challenge.QuizResultProgress;
import org.garratra.views.CountdownProgressButton;
import org.garratra.midalia.R;

/**
 * All fields are final and set once by the constructor, so a binding keeps the views of the tree
 * it was built from.
 */
public final class ViewResultCelebrationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView celebrationAnimation;

  public final LottieAnimationView confettiAnimation;

  public final CountdownProgressButton continueButton;

  public final ConstraintLayout contentLayout;

  public final ImageView resultImage;

  public final LinearLayout scoreLayout;

  public final LinearLayout wordsLayout;

  public final LinearLayout statsLayout;

  public final LinearLayout badgesLayout;

  public final QuizResultProgress progressView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView pointsText;

  /**
   * bind passes the arguments in this order. Several parameters share the LinearLayout or TextView
   * type, so a swapped pair would compile but bind the wrong views.
   */
  public ViewResultCelebrationBinding(ConstraintLayout rootView,
      LottieAnimationView celebrationAnimation,
      LottieAnimationView confettiAnimation,
      CountdownProgressButton continueButton, ConstraintLayout contentLayout,
      ImageView resultImage, LinearLayout scoreLayout,
      LinearLayout wordsLayout, LinearLayout statsLayout,
      LinearLayout badgesLayout, QuizResultProgress progressView,
      TextView titleText, TextView subtitleText, TextView pointsText) {
    this.rootView = rootView;
    this.celebrationAnimation = celebrationAnimation;
    this.confettiAnimation = confettiAnimation;
    this.continueButton = continueButton;
    this.contentLayout = contentLayout;
    this.resultImage = resultImage;
    this.scoreLayout = scoreLayout;
    this.wordsLayout = wordsLayout;
    this.statsLayout = statsLayout;
    this.badgesLayout = badgesLayout;
    this.progressView = progressView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewResultCelebrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewResultCelebrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params. The addView below
    // attaches the root once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_result_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewResultCelebrationBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.celebrationAnimation;
      LottieAnimationView celebrationAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (celebrationAnimation == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      LottieAnimationView confettiAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CountdownProgressButton continueButton = (CountdownProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // contentLayout1 is looked up only to require it; the binding exposes contentLayout, found
      // just above, and not this view.
      id = R.id.contentLayout1;
      ConstraintLayout contentLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      // The guideline must be present for bind to succeed, although no field holds it.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.wordsLayout;
      LinearLayout wordsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordsLayout == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.badgesLayout;
      LinearLayout badgesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgesLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      QuizResultProgress progressView = (QuizResultProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // scrollView, statsHeaderText, titleText1 and wordsHeaderText only check that a view is
      // present; none of them is passed to the constructor.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statsHeaderText;
      TextView statsHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleText1;
      TextView titleText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all nineteen lookups succeeded.
      id = R.id.wordsHeaderText;
      TextView wordsHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsHeaderText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ViewResultCelebrationBinding((ConstraintLayout) rootView, celebrationAnimation,
          confettiAnimation, continueButton, contentLayout, resultImage, scoreLayout, wordsLayout,
          statsLayout, badgesLayout, progressView, titleText, subtitleText, pointsText);
    }
    // For example, if every view is present except statsLayout, id holds statsLayout's value when
    // the block exits, and the message carries that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
