/*
 * Binds the view_comment_list_empty layout, a LinearLayout root with one required ImageView found
 * under the ID icon. inflate builds the tree, and bind looks up the image and throws a
 * NullPointerException naming the ID if it is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewCommentListEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView imageView;
  public ViewCommentListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the imageView field under another name; no lookup happens here.
   */
  public ImageView getIvEmpty() { return imageView; }
  @NonNull
  public static ViewCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so the parent only lends layout params during
    // inflation. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewCommentListEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the icon has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewCommentListEmptyBinding(rootLayout, imageView);
    }
    // id holds the ID of the lookup that failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
