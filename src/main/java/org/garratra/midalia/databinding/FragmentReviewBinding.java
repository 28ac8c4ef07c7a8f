/*
 * Wraps the inflated fragment_review layout. Both inflate overloads build the view tree and end in
 * bind, so every binding obtained either way has passed the same checks. bind requires each listed
 * child id to be present and collects the typed views into final fields, and getRoot hands back
 * the top-level ConstraintLayout. Some looked-up views only have to exist and are not kept in any
 * field. The trailing getters search the tree afresh on every call instead of reading fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.mvvm.view.login.LoginView;
import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentReviewBinding implements ViewBinding {
  /**
   * bind fills this by casting the very view it was given, so it is the same object passed to bind
   * and the one getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final LinearLayout bottomBarLayout;

  public final LinearLayout toolbarLayout;

  public final NestedScrollView scrollView;

  public final NetworkContentView networkContentView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView emptyText;

  public final TextView footerText;

  public final View dividerView;

  /**
   * Only stores the views and does no lookup or check, so a caller that skips bind must pass a
   * matching set of views itself.
   */
  public FragmentReviewBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageView imageView,
      LinearLayout bottomBarLayout, LinearLayout toolbarLayout,
      NestedScrollView scrollView, NetworkContentView networkContentView,
      RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView emptyText, TextView footerText,
      View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.bottomBarLayout = bottomBarLayout;
    this.toolbarLayout = toolbarLayout;
    this.scrollView = scrollView;
    this.networkContentView = networkContentView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReviewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static FragmentReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the next step lets the parent generate the root's
    // layout params. It also keeps the inflater returning the layout's own root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReviewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup yields null and the block is left, id
    // still names that view. For example, if text_title is absent, all earlier checks pass and id
    // is R.id.text_title when the message is built.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_list;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }
      // The view under divider_list is handed to HolderItemReviewBookBinding.bind, and the
      // returned binding is not kept, so neither it nor the view reaches a field.
      HolderItemReviewBookBinding.bind(footerDivider);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // lottie_play_all, and ly_user_info below, must exist for bind to succeed but are not stored
      // in any field.
      id = R.id.lottie_play_all;
      LottieAnimationView lottiePlayAll = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayAll == null) {
        break missingId;
      }

      id = R.id.ly_bottom_bar;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LoginView lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.network_content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.review_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_toeic_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_toeic_title;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.txt_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentReviewBinding((ConstraintLayout) rootView, contentLayout, imageView,
          bottomBarLayout, toolbarLayout, scrollView, networkContentView, recyclerView, titleText,
          subtitleText, emptyText, footerText, dividerView);
    }
    // This is reached only through a break, so id is the first missing view's id. getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * None of these ids is checked in bind. Each getter searches from the root, the root included,
   * on every call and returns null when no view carries the id.
   */
  public android.widget.TextView getTvLearnMore() { return getRoot().findViewById(org.garratra.midalia.R.id.tvLearnMore); }
  public androidx.recyclerview.widget.RecyclerView getRvReviewList() { return getRoot().findViewById(org.garratra.midalia.R.id.rvReviewList); }
  public android.widget.ImageView getIvBackgroundIxreLiaGuide() { return getRoot().findViewById(org.garratra.midalia.R.id.ivBackgroundIxreLiaGuide); }
  public androidx.constraintlayout.widget.ConstraintLayout getClMockReviewBook() { return getRoot().findViewById(org.garratra.midalia.R.id.clMockReviewBook); }
  public android.widget.LinearLayout getLlIxreLiaGuide() { return getRoot().findViewById(org.garratra.midalia.R.id.llIxreLiaGuide); }
  public android.widget.LinearLayout getLlAreaLogin() { return getRoot().findViewById(org.garratra.midalia.R.id.llAreaLogin); }
}
