/*
 * Binds the fragment_tab_learning_history layout, keeping its ConstraintLayout root, a TabLayout
 * and a ViewPager2 in final fields. inflate creates the tree and passes its root to bind, which
 * looks up three views but stores only two. The app bar is found only to confirm the layout
 * contains it, so a layout without it still fails to bind.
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

public final class FragmentTabLearningHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  public FragmentTabLearningHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabLearningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabLearningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, so bind receives the
    // view it casts; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_tab_learning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabLearningHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Nothing keeps this view after the null test; it only has to exist.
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

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentTabLearningHistoryBinding((ConstraintLayout) rootView, tabLayout, pager);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/name, so a
    // missing pager is reported with a name ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
