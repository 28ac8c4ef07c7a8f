package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shares its child IDs and bind logic with the other banner bindings. Only the inflated layout
 * differs.
 */
public final class HolderItemAdBannerCplBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout nativeAdContainer;

  public final ImageView txtIconType;

  public HolderItemAdBannerCplBinding(ConstraintLayout rootView,
      FrameLayout nativeAdContainer, ImageView txtIconType) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.txtIconType = txtIconType;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemAdBannerCplBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemAdBannerCplBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558708, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemAdBannerCplBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Casting first means a wrong root type raises ClassCastException before either child is
      // looked up.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363742);
      if (nativeAdContainer == null) {
        id = 2131363742;
        break missingId;
      }

      ImageView txtIconType = (ImageView) ViewBindings.findChildViewById(rootView, 2131363877);
      if (txtIconType == null) {
        id = 2131363877;
        break missingId;
      }

      return new HolderItemAdBannerCplBinding(rootView2, nativeAdContainer, txtIconType);
    }
    // This is reached only through a break. It reports nativeAdContainer if that view is missing,
    // otherwise txtIconType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
