/*
 * Binds the key-word row layout. bind takes the root as container and requires four descendant
 * ids, storing each view it finds, or throws naming the first missing id. The two extra getters
 * expose iconImage and extraText under other names.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemVideoKeywordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  /**
   * Filled from R.id.thumbnailImage.
   */
  public final ImageView iconImage;

  public final TextView keywordText;

  /**
   * Filled from R.id.subtitleText.
   */
  public final TextView countText;

  /**
   * Filled from R.id.authorText; getCefrText returns this same view.
   */
  public final TextView extraText;

  public HolderItemVideoKeywordBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView iconImage,
      TextView keywordText, TextView countText, TextView extraText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.keywordText = keywordText;
    this.countText = countText;
    this.extraText = extraText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Views under the names the key-word list uses. */
  public ImageView getIvPic() { return iconImage; }
  /**
   * Same instance as extraText, so text set through either appears in the one view.
   */
  public TextView getCefrText() { return extraText; }

  public static HolderItemVideoKeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemVideoKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_item_video_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemVideoKeywordBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id
      // lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.thumbnailImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.keywordText;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new HolderItemVideoKeywordBinding((ConstraintLayout) rootView, container, iconImage,
          keywordText, countText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
