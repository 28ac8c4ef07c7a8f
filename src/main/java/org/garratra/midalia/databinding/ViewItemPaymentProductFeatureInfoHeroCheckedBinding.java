/*
 * Binds the view_item_payment_product_feature_info_hero_checked layout, whose root is a
 * ConstraintLayout, and keeps four of its children as final fields. inflate creates the view and
 * hands it to bind. bind checks eight child ids in a fixed order and throws a NullPointerException
 * naming the first one absent. bottom_layout, icon_text_two and the two TextView separators must
 * exist but are not kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewItemPaymentProductFeatureInfoHeroCheckedBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id top_layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the view with id divider_top; this binding has no bottom divider field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final View separator;

  public ViewItemPaymentProductFeatureInfoHeroCheckedBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull CoreIconTextView iconText, @NonNull View separator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.iconText = iconText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoHeroCheckedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoHeroCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_item_payment_product_feature_info_hero_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoHeroCheckedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // bottom_layout must exist but is not stored. Its lookup comes first, so with it missing the
      // message names bottom_layout even if the root is of the wrong type.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // icon_text_two is required only; the stored icon comes from icon_text_4 below.
      id = R.id.icon_text_two;
      CoreIconTextView icon01 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon01 == null) {
        break missingId;
      }

      id = R.id.icon_text_4;
      CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.separator4;
      TextView separator4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      TextView separator5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      // Last check; reaching the return means all eight ids resolved.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewItemPaymentProductFeatureInfoHeroCheckedBinding(rootLayout,
          contentLayout, divider, iconText, separator);
    }
    // Builds the message from the full resource name of the id whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
