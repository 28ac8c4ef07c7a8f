/*
 * Gives typed access to the root and twenty-four child views of the holder_item_shorts_video
 * layout, which mixes standard widgets with Lottie animations, custom text views and a YouTube
 * player view. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up twenty-six IDs in a fixed order, then either constructs the binding or
 * throws a NullPointerException naming the first ID it could not find. The binding only stores
 * references; it holds no other state and configures no view.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.text.TextSearchHashtagTextView;
import org.garratra.midalia.R;

public final class HolderItemShortsVideoBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, cast to ConstraintLayout in bind and returned by
   * getRoot; no ID lookup finds it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This and each field below hold the child that bind found under the R.id of the same name. When
   * the binding comes from bind none of them is null, since bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final AppCompatButton btnStartQuiz;

  @NonNull
  public final AppCompatButton btnVclass;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout downloadView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivShortsCover;

  @NonNull
  public final ImageView ivChannelAvatar;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LottieAnimationView pageAnimation;

  @NonNull
  public final LottieAnimationView pageAnimation2;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHashtags;

  @NonNull
  public final TextSearchHashtagTextView secondText;

  @NonNull
  public final CoreIconTextView viewCollect;

  @NonNull
  public final CoreIconTextView tvIconPlayOrPause;

  @NonNull
  public final CoreIconTextView viewLike;

  @NonNull
  public final CoreIconTextView viewOption;

  @NonNull
  public final TextView viewPlayCount;

  @NonNull
  public final TextView tvCEFRLevel;

  @NonNull
  public final View viewSeekbarBackground;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final YouTubePlayerView playerView;

  public HolderItemShortsVideoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartQuiz,
      @NonNull AppCompatButton btnVclass,
      @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout downloadView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivShortsCover,
      @NonNull ImageView ivChannelAvatar,
      @NonNull LinearLayout llSubscribe,
      @NonNull LottieAnimationView pageAnimation,
      @NonNull LottieAnimationView pageAnimation2,
      @NonNull LottieAnimationView thirdAnimation,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvHashtags,
      @NonNull TextSearchHashtagTextView secondText,
      @NonNull CoreIconTextView viewCollect,
      @NonNull CoreIconTextView tvIconPlayOrPause,
      @NonNull CoreIconTextView viewLike,
      @NonNull CoreIconTextView viewOption,
      @NonNull TextView viewPlayCount,
      @NonNull TextView tvCEFRLevel,
      @NonNull View viewSeekbarBackground,
      @NonNull View secondDivider,
      @NonNull YouTubePlayerView playerView
  ) {
    this.rootView = rootView;
    this.btnStartQuiz = btnStartQuiz;
    this.btnVclass = btnVclass;
    this.secondLayout = secondLayout;
    this.constraintLayout = constraintLayout;
    this.downloadView = downloadView;
    this.frameLayout = frameLayout;
    this.ivShortsCover = ivShortsCover;
    this.ivChannelAvatar = ivChannelAvatar;
    this.llSubscribe = llSubscribe;
    this.pageAnimation = pageAnimation;
    this.pageAnimation2 = pageAnimation2;
    this.thirdAnimation = thirdAnimation;
    this.progressBar = progressBar;
    this.tvHashtags = tvHashtags;
    this.secondText = secondText;
    this.viewCollect = viewCollect;
    this.tvIconPlayOrPause = tvIconPlayOrPause;
    this.viewLike = viewLike;
    this.viewOption = viewOption;
    this.viewPlayCount = viewPlayCount;
    this.tvCEFRLevel = tvCEFRLevel;
    this.viewSeekbarBackground = viewSeekbarBackground;
    this.secondDivider = secondDivider;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This returns the same root that was inflated, so after inflate with attachToParent true it
    // is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static HolderItemShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the layout root's layout_ attributes, so code that
    // later adds getRoot to a container has to supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams matching the parent's
    // type without adding the view. Attaching happens just after and needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_item_shorts_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws even though the root may
    // already sit in the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static HolderItemShortsVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below, with
    // id still set to the failing ID. A full pass leaves the method through the constructor call
    // inside the block.
    missingId: {
      id = R.id.btnStartQuiz;
      // findChildViewById searches the views below rootView, so the root itself never matches. Its
      // generic result lets each line assign to its own view type, and a view of another class
      // under that ID fails with ClassCastException at the assignment.
      AppCompatButton btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.btnVclass;
      AppCompatButton btnVclass = ViewBindings.findChildViewById(rootView, id);
      if (btnVclass == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast only after the first four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups, so which
      // error a broken layout gives depends on this position.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.downloadView;
      FrameLayout downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivShortsCover;
      ImageView ivShortsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShortsCover == null) {
        break missingId;
      }

      id = R.id.ivChannelAvatar;
      ImageView ivChannelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAvatar == null) {
        break missingId;
      }

      id = R.id.llSubscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      // linearLayout2 and linearLayout3 must both exist for bind to succeed; removing either ID
      // from the layout makes bind throw, even though the binding exposes neither view.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The three LottieAnimationView lookups follow. A layout that puts a different view class
      // under one of these IDs fails with ClassCastException at its assignment, not with the
      // missing-view message.
      id = R.id.pageAnimation;
      LottieAnimationView pageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageAnimation == null) {
        break missingId;
      }

      id = R.id.pageAnimation2;
      LottieAnimationView pageAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (pageAnimation2 == null) {
        break missingId;
      }

      id = R.id.thirdAnimation;
      LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // When several IDs are absent, the message names the earliest one in this sequence; for
      // example, with both tvHashtags and playerView missing it names tvHashtags.
      id = R.id.tvHashtags;
      TextView tvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtags == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextSearchHashtagTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.viewCollect;
      CoreIconTextView viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.tvIconPlayOrPause;
      CoreIconTextView tvIconPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPlayOrPause == null) {
        break missingId;
      }

      id = R.id.viewLike;
      CoreIconTextView viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewOption;
      CoreIconTextView viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      id = R.id.viewPlayCount;
      TextView viewPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayCount == null) {
        break missingId;
      }

      id = R.id.tvCEFRLevel;
      TextView tvCEFRLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCEFRLevel == null) {
        break missingId;
      }

      id = R.id.viewSeekbarBackground;
      View viewSeekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbarBackground == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // playerView is the last check, so reaching the constructor means all twenty-six IDs were
      // found and the root cast succeeded.
      id = R.id.playerView;
      YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // four CoreIconTextView and three LottieAnimationView arguments, so a swap would still
      // compile but put the wrong view in a field.
      return new HolderItemShortsVideoBinding(rootView1, btnStartQuiz,
          btnVclass, secondLayout, constraintLayout, downloadView, frameLayout,
          ivShortsCover, ivChannelAvatar, llSubscribe, pageAnimation, pageAnimation2, thirdAnimation,
          progressBar, tvHashtags, secondText, viewCollect, tvIconPlayOrPause, viewLike, viewOption,
          viewPlayCount, tvCEFRLevel, viewSeekbarBackground, secondDivider, playerView);
    }
    // getResourceName gives the full package:type/entry name of the failing ID; if the ID has no
    // resource entry, it throws Resources.NotFoundException instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated type, when the layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
