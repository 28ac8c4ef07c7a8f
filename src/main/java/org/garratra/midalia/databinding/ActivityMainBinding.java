/*
 * Wraps the activity_main layout: inflate builds the tree, bind finds the required children by id
 * and throws NullPointerException naming the first one missing, and the constructor stores the
 * results. Two fields are filled differently: the constructor looks up flBlackOverLay and the view
 * for LayoutHeroGuideBinding on its own. The tooltips view is wrapped in a
 * ViewTooltipsTriangleBinding. The three getters at the end search the root afresh on each call.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.garratra.midalia.R;

/**
 * Implements ViewBinding, exposing the CoordinatorLayout root through getRoot.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout secondaryFragmentContainer;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view under tooltips before
   * this object exists.
   */
  @NonNull
  public final ViewTooltipsTriangleBinding tooltips;

  @NonNull
  public final FrameLayout flBlackOverLay;

  @NonNull
  public final LayoutHeroGuideBinding layoutHeroGuide;

  /**
   * flBlackOverLay and layoutHeroGuide are not parameters: the constructor finds them itself from
   * rootView. They therefore reflect the tree as it is at construction and are not checked by
   * bind.
   */
  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout secondaryFragmentContainer,
      @NonNull ViewTooltipsTriangleBinding tooltips) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.secondaryFragmentContainer = secondaryFragmentContainer;
    this.tooltips = tooltips;
    this.flBlackOverLay = rootView.findViewById(R.id.flBlackOverLay);
    this.layoutHeroGuide = LayoutHeroGuideBinding.bind(rootView.findViewById(R.id.layoutHeroGuide));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. parent, when given, only
    // supplies LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root doubles as coordinator, so rootView and coordinator hold the same object; the
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fragmentContainer;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The FrameLayout found under fragment_container is the one the constructor stores in
      // fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.secondaryFragmentContainer;
      FrameLayout secondaryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tooltips;
      View tooltips = ViewBindings.findChildViewById(rootView, id);
      if (tooltips == null) {
        break missingId;
      }
      // The tooltips binding is created before the outer one, so any exception from its bind
      // propagates out of this call.
      ViewTooltipsTriangleBinding binding_tooltips = ViewTooltipsTriangleBinding.bind(tooltips);

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation, coordinator,
          fragContainer, secondaryFragmentContainer, binding_tooltips);
    }
    // Reached only by a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These three getters search the root on every call and return null for an absent id.
   * bottomNavigationView is a different id from the bottomNavigation found in bind.
   */
  public com.google.android.material.bottomnavigation.BottomNavigationView getBottomNavigationView() { return getRoot().findViewById(org.garratra.midalia.R.id.bottomNavigationView); }
  public android.widget.FrameLayout getContentFrame() { return getRoot().findViewById(org.garratra.midalia.R.id.contentFrame); }
  public android.widget.FrameLayout getRootLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.rootLayout); }
}
