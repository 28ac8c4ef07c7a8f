/*
 * Binds the calendar tab layout shown when courses have been purchased. The layout is
 * R.layout.view_item_calendar_tab_has_purchased, and inflate passes its root to bind. bind
 * requires eight views in order and keeps six of them, and the root must be a FrameLayout. A
 * missing view makes bind throw with that view's resource name. Five extra getters search the tree
 * for views bind never checks, so they can return null. getRecyclerView returns the list that bind
 * already verified.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class ViewItemCalendarTabHasPurchasedBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView courseCountText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView priceText;

  public ViewItemCalendarTabHasPurchasedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView courseList,
      @NonNull TextView headerText, @NonNull TextView courseCountText, @NonNull TextView summaryText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.container = container;
    this.courseList = courseList;
    this.headerText = headerText;
    this.courseCountText = courseCountText;
    this.summaryText = summaryText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCalendarTabHasPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCalendarTabHasPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_item_calendar_tab_has_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCalendarTabHasPurchasedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    missingId: {
      // The course tab layout and the purchased tab layout are both required, so bind fails if
      // either is missing. Neither is stored.
      id = R.id.courseTabLayout;
      ConstraintLayout courseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = R.id.hasPurchasedTabLayout;
      LinearLayout hasPurchasedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasPurchasedTabLayout == null) {
        break missingId;
      }

      id = R.id.purchasedContainer;
      // The view with id purchasedContainer is stored in the field named container.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.courseList;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.courseCountText;
      TextView courseCountText = ViewBindings.findChildViewById(rootView, id);
      if (courseCountText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The argument order must match the constructor: container, list, then header, count,
      // summary and price texts.
      return new ViewItemCalendarTabHasPurchasedBinding((FrameLayout) rootView, container,
          courseList, headerText, courseCountText, summaryText, priceText);
    }
    // The resource name of the view that failed fills in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * These getters call findViewById on every call and cache nothing. bind never checks these ids,
   * so each getter returns null when its id is not in this layout.
   */
  public android.widget.LinearLayout getLlNoClass() { return getRoot().findViewById(org.garratra.midalia.R.id.llNoClass); }
  public android.widget.TextView getTvAddCourse() { return getRoot().findViewById(org.garratra.midalia.R.id.tvAddCourse); }
  public android.widget.TextView getTvCancelCourse() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCancelCourse); }
  public android.widget.TextView getTvNoClassTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNoClassTitle); }
  public android.widget.TextView getTvNoClassContent() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNoClassContent); }
  /**
   * Returns the same RecyclerView held in courseList, which bind has already confirmed is present.
   */
  public RecyclerView getRecyclerView() { return courseList; }
}
