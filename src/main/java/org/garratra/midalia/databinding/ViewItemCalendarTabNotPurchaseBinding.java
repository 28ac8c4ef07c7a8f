/*
 * Binds the calendar tab layout shown when nothing has been purchased. The layout is
 * R.layout.view_item_calendar_tab_not_purchase. inflate passes the root to bind, which requires
 * five views in order and stores four of them. If one is missing, bind throws with that view's
 * resource name. The root must be a FrameLayout. Two getters look up further views on each call
 * and may return null, while getIvNotPurchase returns the icon field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewItemCalendarTabNotPurchaseBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  public ViewItemCalendarTabNotPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCalendarTabNotPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCalendarTabNotPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.view_item_calendar_tab_not_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCalendarTabNotPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    missingId: {
      // The local variable is named courseTabLayout, but the id checked is notPurchaseTabLayout.
      // It only has to be present and is not kept.
      id = R.id.notPurchaseTabLayout;
      ConstraintLayout courseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The stored fields take shorter names than their ids: notPurchaseContentLayout becomes
      // contentLayout, and notPurchaseMessageText becomes messageText.
      id = R.id.notPurchaseContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notPurchaseMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. The FrameLayout cast throws if
      // the root is of another type.
      return new ViewItemCalendarTabNotPurchaseBinding((FrameLayout) rootView, icon, headerLayout,
          contentLayout, messageText);
    }
    // Turns the id of the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Each call searches the view tree again. bind does not check these ids, so a layout without
   * them yields null.
   */
  public android.widget.LinearLayout getLlIsExpired() { return getRoot().findViewById(org.garratra.midalia.R.id.llIsExpired); }
  public android.widget.TextView getTvPurchaseCourseNotPurchase() { return getRoot().findViewById(org.garratra.midalia.R.id.tvPurchaseCourseNotPurchase); }
  /**
   * Returns the icon field, the ImageView found under R.id.icon.
   */
  public ImageView getIvNotPurchase() { return icon; }
}
