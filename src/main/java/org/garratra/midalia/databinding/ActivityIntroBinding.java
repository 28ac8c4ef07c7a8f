/*
 * Binds the activity_intro layout: a ConstraintLayout root holding a next button, an indicator
 * row, a title text and a ViewPager. inflate builds the tree and passes its root to bind. bind
 * checks four IDs in order and throws an exception naming the first one that is absent. The
 * accessor methods at the end expose three of these views under other names. One further accessor
 * searches the tree for an ImageView on every call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import org.garratra.midalia.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView titleText, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.indicatorLayout = indicatorLayout;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout parameters. The root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.next_button;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException after next_button has already been found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // The layout ID is intro_title, while the field is titleText.
      id = R.id.intro_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityIntroBinding(rootView2, nextButton, indicatorLayout, titleText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // The names the intro screen uses.
  public ViewPager getViewPager() { return pager; }
  /**
   * Returns nextButton, the view with ID next_button.
   */
  public AppCompatButton getBtnStart() { return nextButton; }
  /**
   * Returns titleText, the view with ID intro_title.
   */
  public TextView getTvSkip() { return titleText; }
  /**
   * Not cached: findViewById searches from the root on each call and returns null when no view
   * with ID ivPhone exists, because bind never checks for that ID.
   */
  public android.widget.ImageView getIvPhone() { return getRoot().findViewById(org.garratra.midalia.R.id.ivPhone); }
}
