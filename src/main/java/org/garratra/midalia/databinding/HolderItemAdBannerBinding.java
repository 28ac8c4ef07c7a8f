/*
 * Gives typed access to the holder_item_ad_banner layout: a ConstraintLayout root with a
 * FrameLayout under native_ad_container and an ImageView under txt_icon_type. The inflate
 * overloads build the tree and pass it to bind. bind finds both children by ID and throws, naming
 * the first one that is absent.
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

public final class HolderItemAdBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout nativeAdContainer;

  public final ImageView txtIconType;

  /** txtIconType under the name the banner's click code reads. */
  public final ImageView imageView;

  /**
   * Both imageView and txtIconType are assigned the same ImageView, so a listener or image set
   * through either one lands on one view.
   */
  public HolderItemAdBannerBinding(ConstraintLayout rootView,
      FrameLayout nativeAdContainer, ImageView txtIconType) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.txtIconType = txtIconType;
    this.imageView = txtIconType;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemAdBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; with attachToParent true it must be non-null or
   * addView throws.
   */
  public static HolderItemAdBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemAdBannerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with a
      // ClassCastException even when both children exist.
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

      return new HolderItemAdBannerBinding(rootView2, nativeAdContainer, txtIconType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Looks up R.id.frameLayout under the root on each call, which is a different ID from
   * native_ad_container; the result is null if no view carries that ID.
   */
  public android.widget.FrameLayout getFrameLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.frameLayout); }
}
