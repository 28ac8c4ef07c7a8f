package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding whose root is a CoordinatorLayout. emptyView is a nested binding for an included layout
 * rather than a plain view.
 */
public final class FragmentVideoListWithHeaderBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ViewVideoListEmptyBinding emptyView;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final SwipeRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentVideoListWithHeaderBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout,
      ViewVideoListEmptyBinding emptyView, FrameLayout frameLayout,
      LinearLayout linearLayout, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentVideoListWithHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoListWithHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(2131558702, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoListWithHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362912);
      if (appBarLayout == null) {
        id = 2131362912;
        break missingId;
      }

      // The collapsing toolbar is only checked for presence and is never stored.
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, 2131363477);
      if (collapsingToolbarLayout == null) {
        id = 2131363477;
        break missingId;
      }

      // The root is cast before the remaining lookups, so a wrong root type throws
      // ClassCastException even when a later child is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      View emptyView = ViewBindings.findChildViewById(rootView, 2131363613);
      if (emptyView == null) {
        id = 2131363613;
        break missingId;
      }
      // The nested bind runs its own checks and throws for views missing inside the included
      // layout, but only after this one was found.
      ViewVideoListEmptyBinding binding_emptyView = ViewVideoListEmptyBinding.bind(emptyView);

      // Required to be present, but not stored. A missing one still aborts binding.
      LinearLayout fragmentVideoListRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363799);
      if (fragmentVideoListRoot == null) {
        id = 2131363799;
        break missingId;
      }

      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131364048);
      if (frameLayout == null) {
        id = 2131364048;
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364111);
      if (linearLayout == null) {
        id = 2131364111;
        break missingId;
      }

      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, 2131364571);
      if (recyclerView == null) {
        id = 2131364571;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131364736);
      if (swipeRefreshLayout == null) {
        id = 2131364736;
        break missingId;
      }

      return new FragmentVideoListWithHeaderBinding(coordinatorLayout, appBarLayout,
          binding_emptyView, frameLayout, linearLayout, recyclerView, swipeRefreshLayout);
    }
    // This is reached only through a break, so id is always the first missing ID in the order the
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
