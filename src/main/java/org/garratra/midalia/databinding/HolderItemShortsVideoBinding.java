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

/**
 * Typed handles to the views of holder_item_shorts_video. The root is a ConstraintLayout, and
 * every field is non-null when built by bind.
 */
public final class HolderItemShortsVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bottomPlayButton;

  @NonNull
  public final AppCompatButton buttonBarPlayButton;

  @NonNull
  public final ConstraintLayout buttonBarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout downloadView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView pageAnimation;

  @NonNull
  public final LottieAnimationView pageAnimation2;

  @NonNull
  public final LottieAnimationView pageAnimation3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextSearchHashtagTextView videoTitle;

  @NonNull
  public final CoreIconTextView viewCollect;

  @NonNull
  public final CoreIconTextView viewComment;

  @NonNull
  public final CoreIconTextView viewLike;

  @NonNull
  public final CoreIconTextView viewOption;

  @NonNull
  public final TextView viewPlayCount;

  @NonNull
  public final TextView viewPublishTime;

  @NonNull
  public final View viewSeekbarBackground;

  @NonNull
  public final View viewSeekbarFront;

  @NonNull
  public final YouTubePlayerView youtubePlayer0;

  /**
   * Arguments are positional and many share a type, such as four CoreIconTextViews and three
   * LottieAnimationViews. A swapped pair still compiles and binds the wrong view, so callers must
   * follow this order.
   */
  public HolderItemShortsVideoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bottomPlayButton,
      @NonNull AppCompatButton buttonBarPlayButton,
      @NonNull ConstraintLayout buttonBarView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout downloadView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageDownload,
      @NonNull ImageView imageShare,
      @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView pageAnimation,
      @NonNull LottieAnimationView pageAnimation2,
      @NonNull LottieAnimationView pageAnimation3,
      @NonNull ProgressBar progressBar,
      @NonNull TextView titleView,
      @NonNull TextSearchHashtagTextView videoTitle,
      @NonNull CoreIconTextView viewCollect,
      @NonNull CoreIconTextView viewComment,
      @NonNull CoreIconTextView viewLike,
      @NonNull CoreIconTextView viewOption,
      @NonNull TextView viewPlayCount,
      @NonNull TextView viewPublishTime,
      @NonNull View viewSeekbarBackground,
      @NonNull View viewSeekbarFront,
      @NonNull YouTubePlayerView youtubePlayer0
  ) {
    this.rootView = rootView;
    this.bottomPlayButton = bottomPlayButton;
    this.buttonBarPlayButton = buttonBarPlayButton;
    this.buttonBarView = buttonBarView;
    this.constraintLayout = constraintLayout;
    this.downloadView = downloadView;
    this.frameLayout = frameLayout;
    this.imageDownload = imageDownload;
    this.imageShare = imageShare;
    this.linearLayout = linearLayout;
    this.pageAnimation = pageAnimation;
    this.pageAnimation2 = pageAnimation2;
    this.pageAnimation3 = pageAnimation3;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.videoTitle = videoTitle;
    this.viewCollect = viewCollect;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
    this.viewOption = viewOption;
    this.viewPlayCount = viewPlayCount;
    this.viewPublishTime = viewPublishTime;
    this.viewSeekbarBackground = viewSeekbarBackground;
    this.viewSeekbarFront = viewSeekbarFront;
    this.youtubePlayer0 = youtubePlayer0;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemShortsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root ConstraintLayout are dropped, because
    // there is nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, or addView throws. Inflating with
   * attachToRoot false and adding afterwards keeps the inflated view as the binding's root.
   */
  @NonNull
  public static HolderItemShortsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_item_shorts_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemShortsVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Order matters only when several ids are missing: the first failing check decides which id
      // the exception reports. When all views are present, the result is the same in any order.
      id = R.id.bottomPlayButton;
      AppCompatButton bottomPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayButton == null) {
        break missingId;
      }

      id = R.id.buttonBarPlayButton;
      AppCompatButton buttonBarPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarPlayButton == null) {
        break missingId;
      }

      id = R.id.buttonBarView;
      ConstraintLayout buttonBarView = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout passes the first
      // four checks, then throws ClassCastException here, before the rest are checked and with no
      // missing-id message.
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

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.pageAnimation3;
      LottieAnimationView pageAnimation3 = ViewBindings.findChildViewById(rootView, id);
      if (pageAnimation3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextSearchHashtagTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.viewCollect;
      CoreIconTextView viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.viewComment;
      CoreIconTextView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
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

      id = R.id.viewPublishTime;
      TextView viewPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishTime == null) {
        break missingId;
      }

      id = R.id.viewSeekbarBackground;
      // The two seekbar views are only required to be plain Views, so a widget of any type with
      // these ids passes the lookup.
      View viewSeekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbarBackground == null) {
        break missingId;
      }

      id = R.id.viewSeekbarFront;
      View viewSeekbarFront = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbarFront == null) {
        break missingId;
      }

      id = R.id.youtubePlayer0;
      // YouTubePlayerView is the last required view. If it is absent, all earlier lookups have
      // still run before the failure.
      YouTubePlayerView youtubePlayer0 = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer0 == null) {
        break missingId;
      }

      return new HolderItemShortsVideoBinding(rootView1, bottomPlayButton,
          buttonBarPlayButton, buttonBarView, constraintLayout, downloadView, frameLayout,
          imageDownload, imageShare, linearLayout3, pageAnimation, pageAnimation2, pageAnimation3,
          progressBar, titleView, videoTitle, viewCollect, viewComment, viewLike, viewOption,
          viewPlayCount, viewPublishTime, viewSeekbarBackground, viewSeekbarFront, youtubePlayer0);
    }
    // The error is a NullPointerException carrying the resource name, not an inflation error. Code
    // that catches only InflateException will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
