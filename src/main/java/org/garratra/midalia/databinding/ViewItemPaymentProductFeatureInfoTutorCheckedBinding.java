/*
 * Binds view_item_payment_product_feature_info_tutor_checked and keeps only the root
 * ConstraintLayout and the icon_text_4 view. bind still requires seven child ids, checked in
 * order, and throws a NullPointerException naming the first missing one. Six of those lookups only
 * confirm presence. inflate always routes through bind, so a layout that lacks any of the seven
 * fails at inflation.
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

public final class ViewItemPaymentProductFeatureInfoTutorCheckedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoreIconTextView iconText;

  public ViewItemPaymentProductFeatureInfoTutorCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoreIconTextView iconText) {
    this.rootView = rootView;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoTutorCheckedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoTutorCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_item_payment_product_feature_info_tutor_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPaymentProductFeatureInfoTutorCheckedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // This local holds bottom_layout. It, and top_layout below held in a local named divider,
      // are checked and then discarded.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast after the first check, so a missing bottom_layout is reported before a root of the
      // wrong class would be.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout divider = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_text_two;
      CoreIconTextView icon01 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon01 == null) {
        break missingId;
      }

      // icon_text_two and icon03 must exist, but only icon_text_4 below is kept.
      id = R.id.icon03;
      CoreIconTextView icon03 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon03 == null) {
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

      // Only two of the views reach the constructor: the cast root and icon_text_4.
      return new ViewItemPaymentProductFeatureInfoTutorCheckedBinding(rootLayout, iconText);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
