/*
 * Gives typed access to the fragment_watch_tab layout, whose root is a ConstraintLayout holding a
 * TabLayout, a ViewPager2 and a NetworkContentView among its children. The inflate overloads build
 * the tree and pass it to bind. bind finds the required children by ID in a fixed order and throws
 * on the first one that is absent. The binding only keeps references and does no wiring between
 * the tabs and the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentWatchTabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout14;

  public final FrameLayout frameLayout16;

  public final LinearLayout linearLayout;

  public final NetworkContentView networkContentView;

  public final TabLayout tabLayout;

  public final CoreIconTextView textIcon1;

  public final CoreIconTextView textIcon4;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * The field names differ from the layout IDs: frameLayout14 comes from R.id.frame_layout,
   * linearLayout from R.id.container, networkContentView from R.id.content_view, textIcon1 from
   * R.id.mic_icon, and viewPager from R.id.view_pager2.
   */
  public FragmentWatchTabBinding(ConstraintLayout rootView,
      FrameLayout frameLayout14, FrameLayout frameLayout16,
      LinearLayout linearLayout, NetworkContentView networkContentView,
      TabLayout tabLayout, CoreIconTextView textIcon1,
      CoreIconTextView textIcon4, TextView titleText,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameLayout14 = frameLayout14;
    this.frameLayout16 = frameLayout16;
    this.linearLayout = linearLayout;
    this.networkContentView = networkContentView;
    this.tabLayout = tabLayout;
    this.textIcon1 = textIcon1;
    this.textIcon4 = textIcon4;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add the root to a container itself.
   */
  public static FragmentWatchTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWatchTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Handing over the parent gives the root layout params suited to it, while attachToRoot false
    // keeps the return value as the inflated root.
    View root = inflater.inflate(R.layout.fragment_watch_tab, parent, false);
    // Here parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWatchTabBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      FrameLayout frameLayout14 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
      if (frameLayout14 == null) {
        id = R.id.frame_layout;
        break missingId;
      }

      FrameLayout frameLayout16 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout16);
      if (frameLayout16 == null) {
        id = R.id.frame_layout16;
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (linearLayout == null) {
        id = R.id.container;
        break missingId;
      }

      NetworkContentView networkContentView =
          (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (networkContentView == null) {
        id = R.id.content_view;
        break missingId;
      }

      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      CoreIconTextView textIcon1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.mic_icon);
      if (textIcon1 == null) {
        id = R.id.mic_icon;
        break missingId;
      }

      CoreIconTextView textIcon4 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.text_icon4);
      if (textIcon4 == null) {
        id = R.id.text_icon4;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager2);
      if (viewPager == null) {
        id = R.id.view_pager2;
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a root other than a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentWatchTabBinding((ConstraintLayout) rootView, frameLayout14,
          frameLayout16, linearLayout, networkContentView, tabLayout,
          textIcon1, textIcon4, titleText, viewPager);
    }
    // If, say, the mic icon is absent, the message reads "Missing required view with ID:
    // <package>:id/mic_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
