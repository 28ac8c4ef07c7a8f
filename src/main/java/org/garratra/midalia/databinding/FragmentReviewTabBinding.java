/*
 * Binds the fragment_review_tab layout under a FrameLayout root. bind requires seven ids to be
 * present but keeps only the root and the two tab containers as fields; the app bar, the tabs
 * container, the bottom bar, the login view and the title are only checked. Both inflate overloads
 * finish through bind, and getRoot returns the root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.mvvm.view.login.LoginView;
import org.garratra.midalia.R;

public final class FragmentReviewTabBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout firstTabContainer;

  public final FrameLayout secondTabContainer;

  /**
   * Holds only three views, so a caller building it directly skips every presence check that bind
   * makes.
   */
  public FragmentReviewTabBinding(FrameLayout rootView,
      FrameLayout firstTabContainer, FrameLayout secondTabContainer) {
    this.rootView = rootView;
    this.firstTabContainer = firstTabContainer;
    this.secondTabContainer = secondTabContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReviewTabBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentReviewTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attaching by hand afterwards lets the root take the parent's layout
    // params and still returns the layout's own root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_review_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReviewTabBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that came back
    // null. With tabs_container missing, the three earlier checks pass and the message names
    // tabs_container.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.first_tab_container;
      FrameLayout firstTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTabContainer == null) {
        break missingId;
      }

      id = R.id.second_tab_container;
      FrameLayout secondTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTabContainer == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // ly_bottom_bar is fetched into a local named toolbar. Like the other checked-only views, it
      // is tested for presence and then dropped.
      id = R.id.ly_bottom_bar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LoginView userLoginView = ViewBindings.findChildViewById(rootView, id);
      if (userLoginView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView videoLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (videoLibraryTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; otherwise a ClassCastException
      // follows.
      return new FragmentReviewTabBinding((FrameLayout) rootView, firstTabContainer,
          secondTabContainer);
    }
    // This is reached only via a break. The resource name makes the error show a name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
