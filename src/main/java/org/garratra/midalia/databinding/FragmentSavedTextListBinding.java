/*
 * Binds the fragment_saved_text_list layout under a FrameLayout root. It follows the same check
 * order as the saved caption list binding: the app bar and coordinator must exist but are not
 * stored, and the content container, empty-state layout, list and swipe-refresh wrapper become
 * fields. Two extra getters look up further ids on demand at call time, outside the checks that
 * bind performs.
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

public final class FragmentSavedTextListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentContainer;

  public final LinearLayout emptyStateLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Keeps the given views without checking them, so a directly built instance may hold nulls that
   * bind would have rejected.
   */
  public FragmentSavedTextListBinding(FrameLayout rootView,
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

  public static FragmentSavedTextListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSavedTextListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching yields layout params from the parent while still returning
    // the layout root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_saved_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSavedTextListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id right before each lookup lets a break carry out the missing view's id. If
    // empty_state_layout is absent, the message names empty_state_layout and the later lookups
    // never run.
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

      // This is only reached after all six views were found. A root that is not a FrameLayout
      // makes the cast throw ClassCastException.
      return new FragmentSavedTextListBinding((FrameLayout) rootView, contentContainer,
          emptyStateLayout, recyclerView, swipeRefreshLayout);
    }
    // Only a break leads here. getResourceName converts the numeric id into a name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These ids are not checked by bind. Each call searches from the root, root included, and
   * returns null when no view has the id.
   */
  public android.widget.LinearLayout getLlAreaEmpty() { return getRoot().findViewById(org.garratra.midalia.R.id.llAreaEmpty); }
  public android.widget.FrameLayout getFlAreaList() { return getRoot().findViewById(org.garratra.midalia.R.id.flAreaList); }
}
