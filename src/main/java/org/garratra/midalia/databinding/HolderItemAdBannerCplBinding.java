/*
 * Gives typed access to the holder_item_ad_banner_cpl layout, with the same shape as the plain
 * banner binding: a ConstraintLayout root, a FrameLayout under native_ad_container and an
 * ImageView under txt_icon_type. bind finds both children by ID and throws on the first one
 * absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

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

  /**
   * The inflated root is returned rather than the parent because attachToRoot is false; attachment
   * is done by hand, so parent must be non-null when attachToParent is true.
   */
  public static HolderItemAdBannerCplBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_item_ad_banner_cpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemAdBannerCplBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-ConstraintLayout root throws a
      // ClassCastException first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_container);
      if (nativeAdContainer == null) {
        id = R.id.native_ad_container;
        break missingId;
      }

      ImageView txtIconType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.txt_icon_type);
      if (txtIconType == null) {
        id = R.id.txt_icon_type;
        break missingId;
      }

      return new HolderItemAdBannerCplBinding(rootView2, nativeAdContainer, txtIconType);
    }
    // An absent icon yields "Missing required view with ID: <package>:id/txt_icon_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
