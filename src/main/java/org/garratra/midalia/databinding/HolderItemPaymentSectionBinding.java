/*
 * Binds the payment section item layout. bind requires an ImageView at R.id.icon_image_view_2 and
 * a TextView at R.id.title_text_view, but the binding keeps only the LinearLayout root, so callers
 * reach those children through getRoot. A missing child makes bind throw a NullPointerException
 * naming that id.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class HolderItemPaymentSectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public HolderItemPaymentSectionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemPaymentSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemPaymentSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it gets the view through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_item_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemPaymentSectionBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icon_image_view_2;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout at the top of the layout and runs only after both checks
      // pass.
      return new HolderItemPaymentSectionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
