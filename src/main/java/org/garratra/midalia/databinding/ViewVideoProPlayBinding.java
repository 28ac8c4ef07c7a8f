/*
 * Binds the view_video_pro_play layout, whose root is a ConstraintLayout, to typed fields for its
 * player, blur, card, image, list and icon text views, plus a nested binding for the tooltip
 * triangle. inflate builds the tree and calls bind, which checks each required id in order, casts
 * the root partway through, binds the tooltip subtree with its own binding class, and then places
 * the found views into constructor slots by position. Field names follow constructor order rather
 * than layout ids, so several of them differ from the ids they hold. The getters at the end look
 * up further ids on every call.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalia.core.view.textview.CoreIconTextView;

import eightbitlab.com.blurview.BlurView;

import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.midalia.R;

public final class ViewVideoProPlayBinding implements ViewBinding {
  /**
   * bind also passes this root as firstConstraintLayout, so both fields refer to the same view
   * when the binding comes from bind.
   */
  public final ConstraintLayout rootView;

  public final BlurView blurView;

  public final BottomVideoPlayerView bottomPlayerView;

  /**
   * Filled from the playFirstLinearLayout id; secondLinearLayout comes from playSecondLinearLayout
   * in the same way.
   */
  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final ConstraintLayout firstConstraintLayout;

  /**
   * Filled from the secondCardView id.
   */
  public final CardView cardView;

  public final FrameLayout firstFrameLayout;

  public final FrameLayout secondFrameLayout;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final ConstraintLayout secondConstraintLayout;

  public final LinearLayout fifthLinearLayout;

  public final LinearLayout sixthLinearLayout;

  public final LinearLayout seventhLinearLayout;

  public final LinearLayout eighthLinearLayout;

  public final RecyclerView recyclerView;

  /**
   * Nested binding created by ViewTooltipsTriangleDoriButtonBinding.bind over the view with id
   * tooltipsTriangleView, so its checks run inside this class's bind.
   */
  public final ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleBinding;

  /**
   * bind passes tv_display_kk here, tv_display_pinyin to secondIconTextView and playIconTextView
   * to thirdIconTextView; the view with id tv_display_ipa is not stored.
   */
  public final CoreIconTextView firstIconTextView;

  public final CoreIconTextView secondIconTextView;

  public final CoreIconTextView thirdIconTextView;

  /**
   * The view with id view, kept as a plain View.
   */
  public final View trailingView;

  /**
   * Stores the references without checks. Many parameters share a type, so the argument order in
   * bind alone decides which view lands in which field; a swap would still compile.
   */
  public ViewVideoProPlayBinding(ConstraintLayout rootView, BlurView blurView,
      BottomVideoPlayerView bottomPlayerView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout,
      ConstraintLayout firstConstraintLayout, CardView cardView,
      FrameLayout firstFrameLayout, FrameLayout secondFrameLayout,
      ImageView firstImageView, ImageView secondImageView,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout,
      ConstraintLayout secondConstraintLayout, LinearLayout fifthLinearLayout,
      LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout,
      LinearLayout eighthLinearLayout, RecyclerView recyclerView,
      ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleBinding,
      CoreIconTextView firstIconTextView, CoreIconTextView secondIconTextView,
      CoreIconTextView thirdIconTextView, View trailingView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomPlayerView = bottomPlayerView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.cardView = cardView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.seventhLinearLayout = seventhLinearLayout;
    this.eighthLinearLayout = eighthLinearLayout;
    this.recyclerView = recyclerView;
    this.tooltipsTriangleBinding = tooltipsTriangleBinding;
    this.firstIconTextView = firstIconTextView;
    this.secondIconTextView = secondIconTextView;
    this.thirdIconTextView = thirdIconTextView;
    this.trailingView = trailingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewVideoProPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoProPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself, not parent, is what reaches bind;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_video_pro_play, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding or throws NullPointerException for the first absent id. For example, if
   * blurView and bottomPlayerView exist but playFirstLinearLayout does not, id still holds
   * R.id.playFirstLinearLayout when the block is left.
   */
  public static ViewVideoProPlayBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottomPlayerView;
      BottomVideoPlayerView bottomPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerView == null) {
        break missingId;
      }

      id = R.id.playFirstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.playSecondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // The root is cast after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when those four ids are present; if one of them is missing,
      // NullPointerException is thrown instead.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // This lookup, and those for playImageView, playLinearLayout and tv_display_ipa, only gate
      // bind: a missing one throws, but the result is never stored.
      id = R.id.playConstraintLayout;
      ConstraintLayout playConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (playConstraintLayout == null) {
        break missingId;
      }

      id = R.id.secondCardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstFrameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playThirdLinearLayout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.playFourthLinearLayout;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.playLinearLayout;
      LinearLayout playLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fifthLinearLayout;
      LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.sixthLinearLayout;
      LinearLayout sixthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      id = R.id.seventhLinearLayout;
      LinearLayout seventhLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLinearLayout == null) {
        break missingId;
      }

      id = R.id.eighthLinearLayout;
      LinearLayout eighthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tooltipsTriangleView;
      // Looked up as a plain View because the nested binding class, not this one, types its
      // children.
      View tooltipsTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipsTriangleView == null) {
        break missingId;
      }
      // The nested bind checks this subtree itself, and any exception it throws leaves this bind
      // unchanged.
      ViewTooltipsTriangleDoriButtonBinding tooltipsTriangleBinding = ViewTooltipsTriangleDoriButtonBinding.bind(tooltipsTriangleView);

      id = R.id.tv_display_ipa;
      CoreIconTextView tvDisplayIpa = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayIpa == null) {
        break missingId;
      }

      id = R.id.tv_display_kk;
      CoreIconTextView tvDisplayKk = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayKk == null) {
        break missingId;
      }

      id = R.id.tv_display_pinyin;
      CoreIconTextView tvDisplayPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPinyin == null) {
        break missingId;
      }

      id = R.id.playIconTextView;
      CoreIconTextView playIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (playIconTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootConstraintLayout fills two slots here, and the three icon slots receive the kk, pinyin
      // and play views in that order.
      return new ViewVideoProPlayBinding(rootConstraintLayout, blurView, bottomPlayerView,
          firstLinearLayout, secondLinearLayout, rootConstraintLayout, cardView,
          firstFrameLayout, secondFrameLayout, firstImageView, secondImageView, thirdLinearLayout,
          fourthLinearLayout, secondConstraintLayout, fifthLinearLayout, sixthLinearLayout,
          seventhLinearLayout, eighthLinearLayout, recyclerView, tooltipsTriangleBinding,
          tvDisplayKk, tvDisplayPinyin, playIconTextView, view);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters search the tree again on each call for ids that bind never checks, keep no
   * reference, and return null when an id is absent; a found view of another type fails the cast
   * to the return type.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.clRoot); }
  public android.widget.TextView getTvIconSyncCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSyncCaption); }
  public android.widget.TextView getTvIconRepeatCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRepeatCaption); }
  public android.widget.Button getBtnGoLearning() { return getRoot().findViewById(org.garratra.midalia.R.id.btnGoLearning); }
  public android.widget.Button getBtnGoDori() { return getRoot().findViewById(org.garratra.midalia.R.id.btnGoDori); }
  public android.widget.LinearLayout getLlRepeatCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.llRepeatCaption); }
  public android.widget.LinearLayout getLlSyncCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.llSyncCaption); }
  public android.widget.LinearLayout getLlCaptionPlaybackRate() { return getRoot().findViewById(org.garratra.midalia.R.id.llCaptionPlaybackRate); }
  public android.widget.LinearLayout getLlCaptionFontSize() { return getRoot().findViewById(org.garratra.midalia.R.id.llCaptionFontSize); }
  public android.widget.LinearLayout getLlNoneCaptionMode() { return getRoot().findViewById(org.garratra.midalia.R.id.llNoneCaptionMode); }
  public android.widget.ImageView getIvNoneCaptionMode() { return getRoot().findViewById(org.garratra.midalia.R.id.ivNoneCaptionMode); }
  public androidx.cardview.widget.CardView getCvAdBanner() { return getRoot().findViewById(org.garratra.midalia.R.id.cvAdBanner); }
}
