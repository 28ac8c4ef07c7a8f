/*
 * Gives typed access to the views of the fragment_video_list_with_header layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass it to bind. bind checks
 * required children by ID in a fixed order and throws on the first one that is absent. The
 * empty_view subtree is wrapped in its own ViewVideoListEmptyBinding, so its inner views are
 * reached through emptyView, not through fields of this class.
 */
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

import org.garratra.midalia.R;

public final class FragmentVideoListWithHeaderBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ViewVideoListEmptyBinding emptyView;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final SwipeRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * frameLayout is bound from R.id.container, linearLayout from R.id.linear_layout_17, and
   * appBarLayout from R.id.app_bar, so field names and layout IDs do not line up one to one.
   */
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

  /**
   * Same as the three-argument form with no parent, so the root has no container-derived layout
   * params.
   */
  public static FragmentVideoListWithHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoListWithHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; with attachToRoot
    // false the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_video_list_with_header, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoListWithHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBarLayout == null) {
        id = R.id.app_bar;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }

      // The cast sits after the first two lookups. A root of another type therefore fails with a
      // ClassCastException, unless one of those earlier lookups has already broken out to the
      // throw below.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }
      // empty_view is first checked to exist, then its own children are bound through the nested
      // binding. The outer binding is built only after that nested bind returns.
      ViewVideoListEmptyBinding binding_emptyView = ViewVideoListEmptyBinding.bind(emptyView);

      LinearLayout fragmentVideoListRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_video_list_root);
      if (fragmentVideoListRoot == null) {
        id = R.id.fragment_video_list_root;
        break missingId;
      }

      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (frameLayout == null) {
        id = R.id.container;
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_17);
      if (linearLayout == null) {
        id = R.id.linear_layout_17;
        break missingId;
      }

      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipe_refresh_layout;
        break missingId;
      }

      return new FragmentVideoListWithHeaderBinding(coordinatorLayout, appBarLayout,
          binding_emptyView, frameLayout, linearLayout, recyclerView, swipeRefreshLayout);
    }
    // For example, if recycler_view is absent the message reads "Missing required view with ID:
    // <package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
