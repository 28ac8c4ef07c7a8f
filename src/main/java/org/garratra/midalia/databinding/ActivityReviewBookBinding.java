/*
 * Binds the review-book layout to typed fields. inflate builds the tree and calls bind. bind looks
 * up each required id below the root in a fixed order and passes the found views to the
 * constructor, and getRoot returns the outer LinearLayout. A missing id makes bind throw a
 * NullPointerException naming it, so a returned binding has every field non-null. Some ids are
 * only checked for presence and then dropped, so the layout must still contain them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class ActivityReviewBookBinding implements ViewBinding {
  /**
   * The inflated root. It must be a LinearLayout because bind casts it, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NetworkContentView networkContent;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoreIconTextView backIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CoreIconTextView shareIcon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow a different order from the fields. titleText, subtitleText and countText are
   * all TextViews, and backIcon and shareIcon are both CoreIconTextViews, so swapping any of them
   * in a call compiles but binds the wrong view.
   */
  public ActivityReviewBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton actionButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout contentContainer, @NonNull NetworkContentView networkContent,
      @NonNull TabLayout tabLayout, @NonNull CoreIconTextView backIcon,
      @NonNull CoreIconTextView shareIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.networkContent = networkContent;
    this.animationView = animationView;
    this.backIcon = backIcon;
    this.contentContainer = contentContainer;
    this.countText = countText;
    this.shareIcon = shareIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only to get layout params for the root. Adding the root is left to the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so a break leaves id on the failing view. For example, if
   * both action_button and tab_layout are missing, the message names action_button, the earlier
   * one.
   */
  @NonNull
  public static ActivityReviewBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A second app bar id, told apart from app_bar_layout by its trailing underscore. Both must
      // exist, but only the first is stored.
      id = R.id.app_bar_layout_;
      AppBarLayout appBarLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout_ == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Required like the others, though no field keeps it. The same holds for header_text below.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.content_container_3;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      NetworkContentView networkContent = ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      CoreIconTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      CoreIconTextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Field names do not match ids here: titleText holds rating_text, subtitleText holds
      // time_text and countText holds title_text. Go by the id when changing the layout.
      id = R.id.rating_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityReviewBookBinding((LinearLayout) rootView, appBarLayout,
          actionButton, coordinatorLayout, animationView, contentContainer, networkContent,
          tabLayout, backIcon, shareIcon, titleText, subtitleText, countText, viewPager);
    }
    // Reached only via a break. The resource name, in package:type/name form, identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
