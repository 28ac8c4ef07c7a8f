/*
 * Binds the view_text_review_multiple_choice layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree, and bind runs eleven lookups in a fixed order. bind stops at
 * the first null and reports that id's resource name in a NullPointerException. Several fields
 * hold views found under ids that differ from the field names, so the constructor's positional
 * mapping is the reference for which view each field holds.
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

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class ViewTextReviewMultipleChoiceBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.choice_title_text.
   */
  public final TextView titleText;

  public final FrameLayout flNextQuestion;

  public final FrameLayout frameLayoutSecond;

  public final LinearLayout llTitleEn;

  public final LottieAnimationView lvAnswerAnimation;

  public final RecyclerView rvOptions;

  public final ScrollView scrollView;

  /**
   * Holds the view found under R.id.text_view_one.
   */
  public final TextView tvTitle;

  public final TextView textViewTwo;

  /**
   * Holds the view found under R.id.title_text, not a dedicated skip id.
   */
  public final TextView tvSkipQuestion;

  /**
   * Typed as a plain View and found under R.id.divider, so any view type with that id is accepted.
   */
  public final View vMaskProgress;

  /**
   * Parameters map to fields by position, not by name. frameLayout goes to flNextQuestion,
   * linearLayout to llTitleEn, animationView to lvAnswerAnimation, recyclerView to rvOptions,
   * textViewOne to tvTitle, textViewThree to tvSkipQuestion and divider to vMaskProgress.
   */
  public ViewTextReviewMultipleChoiceBinding(LinearLayout rootView,
      TextView titleText, FrameLayout frameLayout,
      FrameLayout frameLayoutSecond, LinearLayout linearLayout,
      LottieAnimationView animationView, RecyclerView recyclerView,
      ScrollView scrollView, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree, View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.flNextQuestion = frameLayout;
    this.frameLayoutSecond = frameLayoutSecond;
    this.llTitleEn = linearLayout;
    this.lvAnswerAnimation = animationView;
    this.rvOptions = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = textViewOne;
    this.textViewTwo = textViewTwo;
    this.tvSkipQuestion = textViewThree;
    this.vMaskProgress = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTextReviewMultipleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTextReviewMultipleChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind expects. The parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_text_review_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextReviewMultipleChoiceBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.choice_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.choice_frame_layout_second;
      FrameLayout frameLayoutSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSecond == null) {
        break missingId;
      }

      // The root is cast here and becomes rootView. The separate choice_linear_layout child found
      // next is the view stored in llTitleEn.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.choice_linear_layout;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_one;
      TextView textViewOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      TextView textViewTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textViewThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so a view of any type with this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewTextReviewMultipleChoiceBinding(linearLayout, titleText, frameLayout,
          frameLayoutSecond, linearLayout2, animationView, recyclerView, scrollView, textViewOne,
          textViewTwo, textViewThree, divider);
    }
    // id holds whichever lookup failed last. For example, a missing scroll view reports
    // R.id.scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
