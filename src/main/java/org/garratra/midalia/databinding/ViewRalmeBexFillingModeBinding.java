/*
 * Binds the view_caption_review_filling_mode layout. It has a LinearLayout root holding a
 * RalmeBexBottomSimplePlayerView, two FlexboxLayouts, a LottieAnimationView, two ScrollViews and
 * three TextViews, all required. inflate builds the tree, and bind looks up each child by ID in a
 * fixed order. bind stops at the first absent child with a NullPointerException that names it, and
 * otherwise passes every view to the constructor. Three extra getters search the tree on each call
 * for views that bind does not check, so they may return null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import org.garratra.mvvm.view.player.RalmeBexBottomSimplePlayerView;
import org.garratra.midalia.R;

public final class ViewRalmeBexFillingModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final FlexboxLayout firstFlexLayout;
  @NonNull
  public final ScrollView firstScrollView;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final LottieAnimationView lottieView;
  @NonNull
  public final RalmeBexBottomSimplePlayerView playerView;
  @NonNull
  public final FlexboxLayout secondFlexLayout;
  @NonNull
  public final ScrollView secondScrollView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;
  /**
   * Parameter order matches bind's lookup order, not the field order. Every argument is stored in
   * the field of the same name.
   */
  public ViewRalmeBexFillingModeBinding(@NonNull LinearLayout rootView,
      @NonNull RalmeBexBottomSimplePlayerView playerView,
      @NonNull FlexboxLayout firstFlexLayout, @NonNull FlexboxLayout secondFlexLayout,
      @NonNull LottieAnimationView lottieView, @NonNull ScrollView firstScrollView,
      @NonNull ScrollView secondScrollView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.firstFlexLayout = firstFlexLayout;
    this.secondFlexLayout = secondFlexLayout;
    this.lottieView = lottieView;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewRalmeBexFillingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewRalmeBexFillingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_caption_review_filling_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewRalmeBexFillingModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The player view is looked up first. Its cast throws ClassCastException if the layout
      // declares another view class under player_view.
      id = R.id.player_view;
      RalmeBexBottomSimplePlayerView playerView =
          (RalmeBexBottomSimplePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.first_flex_layout;
      FlexboxLayout firstFlexLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstFlexLayout == null) {
        break missingId;
      }

      id = R.id.second_flex_layout;
      FlexboxLayout secondFlexLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondFlexLayout == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only if the player and both flex layouts were found, and
      // before the remaining children are checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The Lottie view stored as lottieView comes from lottie_left, not from the
      // lvAnswerAnimation ID that getLvAnswerAnimation reads.
      id = R.id.lottie_left;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.first_scroll_view;
      ScrollView firstScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (firstScrollView == null) {
        break missingId;
      }

      id = R.id.second_scroll_view;
      ScrollView secondScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The IDs second_text_view_7 and m_tv_desc_label fill secondTextView and thirdTextView.
      id = R.id.second_text_view_7;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.m_tv_desc_label;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have succeeded.
      return new ViewRalmeBexFillingModeBinding(linearLayout,
          playerView, firstFlexLayout, secondFlexLayout, lottieView, firstScrollView,
          secondScrollView, firstTextView, secondTextView, thirdTextView);
    }
    // id holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each of these getters calls findViewById on the root every time instead of keeping a
   * reference. bind checks none of their IDs, so a layout without them gives null here rather than
   * an exception at bind time.
   */
  public com.airbnb.lottie.LottieAnimationView getLvAnswerAnimation() { return getRoot().findViewById(org.garratra.midalia.R.id.lvAnswerAnimation); }
  public android.widget.TextView getTvCaptionTranslated() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCaptionTranslated); }
  public android.widget.TextView getTvSkipQuestion() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSkipQuestion); }
}
