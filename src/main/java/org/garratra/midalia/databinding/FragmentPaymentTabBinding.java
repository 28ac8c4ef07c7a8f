/*
 * Binds the fragment_payment_tab layout, exposing its ConstraintLayout root, a TabLayout and a
 * ViewPager2. inflate creates the tree and passes the root to bind, which requires three
 * descendants in order and names the first absent one in a NullPointerException.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.garratra.midalia.R;

public final class FragmentPaymentTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPaymentTabBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_tab, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabHeaderLayout;
      // tabHeaderLayout must exist for bind to succeed, but only tabLayout and viewPager are kept.
      LinearLayout tabHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tabHeaderLayout);
      if (tabHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass, so a root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-ID error.
      return new FragmentPaymentTabBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
