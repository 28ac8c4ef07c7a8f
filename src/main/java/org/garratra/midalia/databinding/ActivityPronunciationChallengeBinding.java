/*
 * Holds typed references to the views of the pronunciation challenge layout, so a screen can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id and stops at the first one that is absent, raising an
 * exception that names it. Otherwise it hands the found views to the constructor, whose fields are
 * final and set once. The getters after getRoot give other names to some of those fields, and two
 * of them search the view tree again on every call.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.reply.ReplyView;
import org.garratra.views.NetworkContentView;

/**
 * Instances come from bind or from a direct constructor call; nothing here changes a field after
 * construction.
 */
public final class ActivityPronunciationChallengeBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind casts the inflated root to
   * CoordinatorLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * bind passes the same root object here as in rootView, so both fields refer to one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PronunciationChallengeHostPlayer hostPlayerView;

  /**
   * Bound from the view with id comment_image_view.
   */
  @NonNull
  public final ImageView ivMaskLayer;

  /**
   * Bound from the view with id container.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CoreIconTextView tvBack;

  /**
   * Bound from the view with id back_icon, and also returned by getTvIconSave.
   */
  @NonNull
  public final CoreIconTextView tvCollect;

  /**
   * Bound from the view with id body_text.
   */
  @NonNull
  public final CoreTextSearchTextView tvCommentAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CoreTextSearchTextView tvDescription;

  @NonNull
  public final CoreIconTextView tvHostProgress;

  @NonNull
  public final CoreIconTextView tvHostVideo;

  /**
   * Bound from the view with id icon_text_view, and also returned by getLlLike.
   */
  @NonNull
  public final CoreIconTextView tvLiked;

  /**
   * Bound from the view with id title_text.
   */
  @NonNull
  public final TextView tvMaskText;

  @NonNull
  public final TextView tvMaskTextAuthor;

  @NonNull
  public final TextView tvMaskTextContent;

  @NonNull
  public final TextView tvMaskTextRank;

  @NonNull
  public final TextView txtTitle;

  public ActivityPronunciationChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CoordinatorLayout containerLayout, @NonNull FrameLayout frameLayout,
      @NonNull PronunciationChallengeHostPlayer hostPlayerView, @NonNull ImageView ivMaskLayer,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llComment,
      @NonNull NetworkContentView networkContentView, @NonNull RecyclerView recyclerView,
      @NonNull ReplyView replyView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CoreIconTextView tvBack, @NonNull CoreIconTextView tvCollect,
      @NonNull CoreTextSearchTextView tvCommentAmount, @NonNull TextView tvDate,
      @NonNull CoreTextSearchTextView tvDescription, @NonNull CoreIconTextView tvHostProgress,
      @NonNull CoreIconTextView tvHostVideo, @NonNull CoreIconTextView tvLiked,
      @NonNull TextView tvMaskText, @NonNull TextView tvMaskTextAuthor,
      @NonNull TextView tvMaskTextContent, @NonNull TextView tvMaskTextRank,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.hostPlayerView = hostPlayerView;
    this.ivMaskLayer = ivMaskLayer;
    this.layoutContent = layoutContent;
    this.linearLayout = linearLayout;
    this.llComment = llComment;
    this.networkContentView = networkContentView;
    this.recyclerView = recyclerView;
    this.replyView = replyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBack = tvBack;
    this.tvCollect = tvCollect;
    this.tvCommentAmount = tvCommentAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHostProgress = tvHostProgress;
    this.tvHostVideo = tvHostVideo;
    this.tvLiked = tvLiked;
    this.tvMaskText = tvMaskText;
    this.tvMaskTextAuthor = tvMaskTextAuthor;
    this.tvMaskTextContent = tvMaskTextContent;
    this.tvMaskTextRank = tvMaskTextRank;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the object stored in both rootView and coordinatorLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // The views under the names the challenge screen uses.
  public PronunciationChallengeHostPlayer getVideoPlayer() { return hostPlayerView; }
  /**
   * Returns tvLiked typed as a plain View, so callers get only View methods unless they cast.
   */
  public View getLlLike() { return tvLiked; }
  /**
   * Searches the whole tree from the root on each call instead of using a stored field. bind does
   * not check the id tvActionBarShare, so binding succeeds whether or not that view exists. The
   * generic result is cast to CoreIconTextView at the call, so a view of another class under that
   * id throws there.
   */
  public CoreIconTextView getTvActionBarShare() { return rootView.findViewById(org.garratra.midalia.R.id.tvActionBarShare); }
  public CoreIconTextView getTvIconNavigateVideo() { return tvHostVideo; }
  public CoreIconTextView getTvIconSave() { return tvCollect; }
  /**
   * This getter and getRecyclerViewSearch both return tvDescription, so both names give the same
   * view.
   */
  public CoreTextSearchTextView getSearchView() { return tvDescription; }
  public CoreTextSearchTextView getRecyclerViewSearch() { return tvDescription; }
  public AppBarLayout getAppBarLayout() { return appBar; }
  public SwipeRefreshLayout getSwipeRefresh() { return swipeRefreshLayout; }
  /**
   * Searches only inside replyView's subtree, and does so anew on each call, so it finds
   * replyEditText only if that view lies under the reply view.
   */
  public android.widget.EditText getEtComment() { return replyView.findViewById(org.garratra.midalia.R.id.replyEditText); }

  /**
   * Inflates with no parent, so layout params declared on the root are not resolved against any
   * parent and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityPronunciationChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronunciationChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_pronunciation_challenge, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent ends in a
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks and wraps a tree already inflated from activity_pronunciation_challenge. Both inflate
   * methods end here, and callers may also call it directly.
   */
  @NonNull
  public static ActivityPronunciationChallengeBinding bind(@NonNull View rootView) {
    // Every looked-up view must exist, also those not kept; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      // app_bar_2, constraint_layout2, collapsing_toolbar, ll_header, first_icon_text_view,
      // icon_count_text and txt_video_remove are looked up only to check that they exist, and
      // their views are dropped after the check.
      id = R.id.app_bar_2;
      // findChildViewById yields null when no view carries the id. Its generic result is cast to
      // the declared type, so a view of another class under this id fails with a
      // ClassCastException rather than a missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself is the coordinator layout, so it is cast rather than looked up. A root of
      // another type throws here, before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_layout;
      CoordinatorLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_5;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.host_player_view;
      PronunciationChallengeHostPlayer hostPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (hostPlayerView == null) {
        break missingId;
      }

      id = R.id.comment_image_view;
      ImageView ivMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskLayer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_16;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_view;
      ReplyView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      CoreIconTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.back_icon;
      CoreIconTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.body_text;
      CoreTextSearchTextView tvCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CoreTextSearchTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.first_icon_text_view;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.tv_host_progress;
      CoreIconTextView tvHostProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvHostProgress == null) {
        break missingId;
      }

      id = R.id.icon_count_text;
      CoreIconTextView secondIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconTextView == null) {
        break missingId;
      }

      id = R.id.tv_host_video;
      CoreIconTextView tvHostVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHostVideo == null) {
        break missingId;
      }

      id = R.id.icon_text_view;
      CoreIconTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvMaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskText == null) {
        break missingId;
      }

      id = R.id.tv_mask_text_author;
      TextView tvMaskTextAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTextAuthor == null) {
        break missingId;
      }

      id = R.id.tv_mask_text_content;
      TextView tvMaskTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTextContent == null) {
        break missingId;
      }

      id = R.id.tv_mask_text_rank;
      TextView tvMaskTextRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskTextRank == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_video_remove;
      TextView txtVideoRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoRemove == null) {
        break missingId;
      }

      // coordinatorLayout appears twice because it fills both the rootView and the
      // coordinatorLayout parameters.
      return new ActivityPronunciationChallengeBinding(coordinatorLayout, appBar,
          coordinatorLayout, containerLayout, frameLayout, hostPlayerView, ivMaskLayer,
          layoutContent, linearLayout, llComment, networkContentView, recyclerView,
          replyView, swipeRefreshLayout, tvBack, tvCollect, tvCommentAmount, tvDate, tvDescription,
          tvHostProgress, tvHostVideo, tvLiked, tvMaskText, tvMaskTextAuthor, tvMaskTextContent,
          tvMaskTextRank, txtTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, if tv_date were absent,
    // the message would end in id/tv_date after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any checked view fail when
    // binding, not later at first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
