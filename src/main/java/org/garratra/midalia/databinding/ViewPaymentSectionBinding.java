/*
 * Inflates or adopts the view_payment_section layout and exposes only its FrameLayout root. bind
 * still requires three descendants to be present (iap_container, inline_container and
 * rv_payment_list) before it builds the binding. The two inflate overloads reach bind the same way
 * as the other bindings here. Callers that need those children must look them up from getRoot().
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

import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class ViewPaymentSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewPaymentSectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is done by hand afterward, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the error names the first
      // one, iap_container before the others.
      id = R.id.iap_container;
      LinearLayout iapContainer = ViewBindings.findChildViewById(rootView, id);
      if (iapContainer == null) {
        break missingId;
      }

      id = R.id.inline_container;
      LinearLayout inlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_list;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      // The found children only confirm the layout's shape. The constructor receives the root
      // alone.
      return new ViewPaymentSectionBinding((FrameLayout) rootView);
    }
    // Reached only through a break, with id set to whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
