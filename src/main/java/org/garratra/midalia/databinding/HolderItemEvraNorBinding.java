/*
 * Binds a row inflated from holder_item_daily_pick, keeping its root, a cover image and two text
 * views. The root also serves as the content layout, so clRoot and rootView hold the same object.
 * bind requires three children in order and throws an exception naming the first one absent.
 * inflate builds the row detached and then binds it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemEvraNorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from the fields they fill: contentLayout goes to clRoot, thumbnailImage
   * to ivPic and durationText to subtitleText.
   */
  public HolderItemEvraNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnailImage,
      @NonNull TextView durationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clRoot = contentLayout;
    this.subtitleText = durationText;
    this.ivPic = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemEvraNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemEvraNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is holder_item_daily_pick. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.holder_item_daily_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemEvraNorBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The child with id videoCoverImage becomes the ivPic field.
      id = R.id.videoCoverImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HolderItemEvraNorBinding((ConstraintLayout) rootView, contentLayout,
          thumbnailImage, durationText, titleText);
    }
    // The exception text gives the package:type/entry name, for example ending in id/durationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
