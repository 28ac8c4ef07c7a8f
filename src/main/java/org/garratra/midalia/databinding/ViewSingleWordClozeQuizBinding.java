/*
 * Binds the single-word cloze quiz layout and exposes its submit button, question text,
 * containers, choices flexbox, hint area, loading animation and scroll view. bind checks ten child
 * ids in order, throws naming the first absent one, and keeps seven of them together with the
 * root. Several fields hold views whose ids differ from the field names, so the lookups below are
 * the mapping to follow when editing the layout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import org.garratra.views.CountdownProgressButton;
import org.garratra.midalia.R;

public final class ViewSingleWordClozeQuizBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id continueButton.
   */
  public final CountdownProgressButton submitButton;

  public final TextView questionText;

  /**
   * Holds the view with id contentLayout.
   */
  public final ConstraintLayout quizContainer;

  public final FlexboxLayout choicesLayout;

  public final LinearLayout hintLayout;

  public final LottieAnimationView loadingAnimation;

  public final ScrollView scrollView;

  public ViewSingleWordClozeQuizBinding(ConstraintLayout rootView,
      CountdownProgressButton submitButton, TextView questionText,
      ConstraintLayout quizContainer, FlexboxLayout choicesLayout,
      LinearLayout hintLayout, LottieAnimationView loadingAnimation,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.questionText = questionText;
    this.quizContainer = quizContainer;
    this.choicesLayout = choicesLayout;
    this.hintLayout = hintLayout;
    this.loadingAnimation = loadingAnimation;
    this.scrollView = scrollView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSingleWordClozeQuizBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSingleWordClozeQuizBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_word_cloze_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSingleWordClozeQuizBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The submit button is found by the continueButton id, so renaming that id in the layout
      // breaks this lookup.
      id = R.id.continueButton;
      CountdownProgressButton submitButton = (CountdownProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // quizContainer is bound to the contentLayout id. quizLayout, found next, is a separate
      // required view that the binding does not keep.
      id = R.id.contentLayout;
      ConstraintLayout quizContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      ConstraintLayout quizLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.choicesLayout;
      FlexboxLayout choicesLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (choicesLayout == null) {
        break missingId;
      }

      // displayLayout, like quizLayout and the quizTitleText view below, must be present for
      // construction to go ahead, but it is not stored.
      id = R.id.displayLayout;
      LinearLayout displayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The local is named titleText but reads the quizTitleText id, and it is not passed to the
      // constructor.
      id = R.id.quizTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the order of the field declarations. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewSingleWordClozeQuizBinding((ConstraintLayout) rootView, submitButton,
          questionText, quizContainer, choicesLayout, hintLayout, loadingAnimation, scrollView);
    }
    // For example, if only choicesLayout is missing, the four earlier lookups succeed, id holds
    // choicesLayout at the break, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
