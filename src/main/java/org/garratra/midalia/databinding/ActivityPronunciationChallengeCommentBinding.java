/*
 * Wraps the comment layout of the pronunciation challenge in typed fields, built by the same
 * inflate-then-bind path as the other bindings here. bind checks seven ids in order, turns the
 * empty_view subtree into its own nested ViewCommentListEmptyBinding, and throws naming the first
 * id that is absent. Three getters at the end look up views by id on each call instead of using
 * stored fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.reply.ReplyView;

public final class ActivityPronunciationChallengeCommentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a plain view. bind runs ViewCommentListEmptyBinding.bind on the
   * empty_view subtree to build it.
   */
  @NonNull
  public final ViewCommentListEmptyBinding emptyView;

  /**
   * Bound from the view with id container.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReplyView replyView;

  /**
   * Bound from the view with id tv_host_progress.
   */
  @NonNull
  public final CoreIconTextView tvBack;

  @NonNull
  public final TextView tvCommentTitle;

  public ActivityPronunciationChallengeCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCommentListEmptyBinding emptyView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ReplyView replyView,
      @NonNull CoreIconTextView tvBack, @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.replyView = replyView;
    this.tvBack = tvBack;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPronunciationChallengeCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronunciationChallengeCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same rule as the other bindings: the layout's own root is passed to bind, and a true attach
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pronunciation_challenge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronunciationChallengeCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar_2 is only checked for presence; its view is not kept.
      id = R.id.app_bar_2;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after empty_view has been found, so the nested bind never receives null.
      ViewCommentListEmptyBinding emptyViewBinding = ViewCommentListEmptyBinding.bind(emptyView);

      id = R.id.container;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.tv_host_progress;
      CoreIconTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has succeeded, so a wrong
      // root type throws a ClassCastException here.
      return new ActivityPronunciationChallengeCommentBinding((CoordinatorLayout) rootView,
          emptyViewBinding, linearLayout, recyclerView, replyView, tvBack, tvCommentTitle);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each of these three getters searches from the root on every call. bind does not check
   * llContent, tvIconLike or tvLikeCount, so when a view is absent its getter returns null instead
   * of failing at bind time.
   */
  public android.widget.LinearLayout getLlContent() { return getRoot().findViewById(org.garratra.midalia.R.id.llContent); }
  public android.widget.TextView getTvIconLike() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconLike); }
  public android.widget.TextView getTvLikeCount() { return getRoot().findViewById(org.garratra.midalia.R.id.tvLikeCount); }
}
