/*
 * Binds the fragment_tab_shorts_saved_list layout to a holder with its ConstraintLayout root and
 * two child views. inflate builds the tree and passes its root to bind, which requires three
 * children beneath the root and fails with a message naming the first one it cannot find.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.garratra.midalia.R;

/**
 * Binding for fragment_tab_shorts_saved_list. Only tabLayout and viewPager2 are exposed, next to the
 * root.
 */
public final class FragmentTabShortsSavedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentTabShortsSavedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabShortsSavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabShortsSavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root instead of parent; the explicit addView
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_tab_shorts_saved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabShortsSavedListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Required but not stored: the app bar only has to be present for binding to succeed.
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Here the ID and the field are both viewPager2, while the similar tab bindings use pager;
      // code shared between them cannot assume one field name.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTabShortsSavedListBinding((ConstraintLayout) rootView, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
