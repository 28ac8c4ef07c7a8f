/*
 * Binds the fragment_search_video layout, whose root is a CoordinatorLayout. bind checks four ids
 * in order, and the empty_state view is wrapped in its own ViewVideoListEmptyBinding before the
 * remaining views are looked up. The content container, list and swipe-refresh wrapper are kept
 * directly as fields. Both inflate overloads finish through bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.garratra.midalia.R;

public final class FragmentSearchVideoBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a view; the wrapped view is reached through that binding.
   */
  public final ViewVideoListEmptyBinding emptyState;

  public final FrameLayout contentContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Accepts the already-built nested binding, so a direct caller must create it; no checks happen
   * here.
   */
  public FragmentSearchVideoBinding(CoordinatorLayout rootView,
      ViewVideoListEmptyBinding emptyState, FrameLayout contentContainer,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSearchVideoBinding inflate(LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and addView attaches it only when asked; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchVideoBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break reports the view that came back null. For
    // example, with recycler_view absent, the empty state and content container pass and the
    // message names recycler_view.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is created as soon as empty_state is found, before the remaining
      // lookups run.
      ViewVideoListEmptyBinding bindEmptyState = ViewVideoListEmptyBinding.bind(emptyState);

      id = R.id.ly_content;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // This runs only when every lookup succeeded. The root must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new FragmentSearchVideoBinding((CoordinatorLayout) rootView, bindEmptyState,
          contentContainer, recyclerView, swipeRefreshLayout);
    }
    // This is reached only via a break, and the id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
