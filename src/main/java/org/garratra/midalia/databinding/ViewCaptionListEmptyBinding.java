/*
 * Binds view_caption_list_empty: bind requires an image and two text children under a LinearLayout
 * root and stores all three, and the getters return those same views under the names the caption
 * list page uses.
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

public final class ViewCaptionListEmptyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView descriptionText;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Parameter order is image, description, title, which differs from the field order; bind passes
   * the views in this order.
   */
  public ViewCaptionListEmptyBinding(LinearLayout rootView,
      ImageView imageView, TextView descriptionText, TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /** Views under the names the caption list page uses. */
  public ImageView getIvEmpty() { return imageView; }
  /**
   * The empty message is the view bound from empty_title_text, while getTvGoWatchVideo below
   * returns the one bound from description_text.
   */
  public TextView getTvEmptyMessage() { return titleText; }
  public TextView getTvGoWatchVideo() { return descriptionText; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCaptionListEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCaptionListEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added afterwards
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.view_caption_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCaptionListEmptyBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.empty_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after empty_image_view is found, so with that child missing the
      // error names it even if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewCaptionListEmptyBinding(rootView1, imageView, descriptionText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
