/*
 * Binds the fragment_saved_caption_list layout, whose root is a FrameLayout. bind checks six ids
 * in a fixed order and stops at the first that is absent. The app bar and coordinator ids are only
 * checked, while the content container, the empty-state layout, the list and the swipe-refresh
 * wrapper are kept as fields for the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.midalia.R;

public final class FragmentSavedCaptionListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentContainer;

  public final LinearLayout emptyStateLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views as given, with no checks, so only bind guarantees that none of them is null.
   */
  public FragmentSavedCaptionListBinding(FrameLayout rootView,
      FrameLayout contentContainer, LinearLayout emptyStateLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSavedCaptionListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static FragmentSavedCaptionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits for the flag. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_saved_caption_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSavedCaptionListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup is preceded by setting id, so a break leaves id on the view that was missing.
    // For example, if recycler_view is absent, four checks pass and the message names
    // recycler_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This runs only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentSavedCaptionListBinding((FrameLayout) rootView, contentContainer,
          emptyStateLayout, recyclerView, swipeRefreshLayout);
    }
    // This is reached solely through a break, and id holds the first missing view's id, turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
