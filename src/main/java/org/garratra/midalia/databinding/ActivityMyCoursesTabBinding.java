/*
 * Binds the activity_my_courses_tab layout. inflate builds the tree unattached, optionally adds it
 * to a parent, and passes the root to bind. bind checks each required view by id and returns a
 * binding holding a CoordinatorLayout root, a TabLayout, two icon texts, title and subtitle texts
 * and a ViewPager2. If any required view is absent, it throws a NullPointerException naming that
 * view's resource.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityMyCoursesTabBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CoreIconTextView iconText1;

  @NonNull
  public final CoreIconTextView iconText2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order follows bind's lookup order, not the field order; iconText1 and iconText2
   * share a type, and titleText and subtitleText share a type, so swapping either pair still
   * compiles.
   */
  public ActivityMyCoursesTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CoreIconTextView iconText1,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull CoreIconTextView iconText2, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.tabLayout = tabLayout;
    this.iconText1 = iconText1;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconText2 = iconText2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyCoursesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than the parent, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_courses_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoursesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header AppBarLayout must exist for bind to succeed, yet no field keeps it.
      AppBarLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        // Here id is set after the null test rather than before; the effect is the same, since id
        // is read only after a break.
        id = R.id.header;
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when later views are also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.icon_text_1;
      CoreIconTextView iconText1 = ViewBindings.findChildViewById(rootView, R.id.icon_text_1);
      if (iconText1 == null) {
        break missingId;
      }

      // The title and subtitle fields come from tab_title_text and tab_subtitle_text, not the
      // title_text and subtitle_text ids used by ActivityMoreBinding.
      id = R.id.tab_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tab_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tab_subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_text_2;
      CoreIconTextView iconText2 = ViewBindings.findChildViewById(rootView, R.id.icon_text_2);
      if (iconText2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyCoursesTabBinding(rootLayout, tabLayout, iconText1, titleText,
          subtitleText, iconText2, viewPager);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
