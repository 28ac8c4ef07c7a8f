/*
 * Inflates or wraps the view_item_payment_product_feature_info layout and exposes eight of its
 * views as typed final fields. Both inflate overloads end in bind. bind checks that each required
 * child id is present below the root before it builds the object, so a binding from bind holds no
 * null field. bind looks up more views than it keeps: several icons, the TextView separators and
 * an inner LinearLayout are only checked for presence. A missing child raises a
 * NullPointerException that names the resource, and a child of an unexpected class raises a
 * ClassCastException from its cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewItemPaymentProductFeatureInfoBinding implements ViewBinding {
  /**
   * Layout root, the same object getRoot returns; bind fills it by casting the view it is given,
   * so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameters come in a different order from the fields (topLayout is third, before the
   * dividers), so positional calls must follow this signature and not the field list.
   */
  public ViewItemPaymentProductFeatureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull CoreIconTextView iconText,
      @NonNull View separatorOne, @NonNull View separatorTwo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.iconText = iconText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewItemPaymentProductFeatureInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_payment_product_feature_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root cast happens only after bottom_layout is found, so a root of the wrong class with
      // that child missing reports the missing id rather than a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This LinearLayout is checked for presence only and is not stored. The same holds for the
      // icon and TextView separator lookups that follow, except icon_text_4.
      id = R.id.fourth_layout_4;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.icon_text_one;
      CoreIconTextView icon00 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon00 == null) {
        break missingId;
      }

      id = R.id.icon_text_two;
      CoreIconTextView icon01 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon01 == null) {
        break missingId;
      }

      id = R.id.icon_text_three;
      CoreIconTextView icon02 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.icon03;
      CoreIconTextView icon03 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon03 == null) {
        break missingId;
      }

      // Only icon_text_4 becomes the iconText field; icon_text_one, icon_text_two, icon_text_three
      // and icon03 above must exist but are dropped.
      id = R.id.icon_text_4;
      CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.separator0;
      TextView separator0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.separator1;
      TextView separator1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      TextView separator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      TextView separator3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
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

      id = R.id.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      // separatorTwo is bound from R.id.separator, not from a numbered separator id.
      id = R.id.separator;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      return new ViewItemPaymentProductFeatureInfoBinding(rootLayout, bottomLayout, topLayout,
          dividerBottom, dividerTop, iconText, separatorOne, separatorTwo);
    }
    // getResourceName turns the int id into its full package:id/entry name, so a missing
    // divider_top yields a message ending in that form of divider_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
