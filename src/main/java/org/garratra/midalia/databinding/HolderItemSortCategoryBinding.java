/*
 * Binds the holder_item_sort_category layout. The inflate overloads build it, and bind finds its
 * image, icon-text and text children under the root ConstraintLayout. The binding keeps those
 * references and exposes them both as fields and through three getters with other names.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemSortCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the inflated layout itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CoreIconTextView iconTextView;

  @NonNull
  public final TextView textView;

  public HolderItemSortCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CoreIconTextView iconTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconTextView = iconTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The row's views under the names its adapter uses. */
  public ImageView getIvImg() { return imageView; }
  /**
   * These return the fields directly with no lookup, so getTvTitle and textView are one view
   * instance, as are getTvIconDrag and iconTextView.
   */
  public TextView getTvTitle() { return textView; }
  public CoreIconTextView getTvIconDrag() { return iconTextView; }

  @NonNull
  public static HolderItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; with false,
    // the parent only supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.holder_item_sort_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemSortCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type throws
      // ClassCastException even when every child is present.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.imageView;
      // If several children are missing, the first in the order imageView, iconTextView, textView
      // is named; for example, with iconTextView and textView both absent the message names
      // iconTextView.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HolderItemSortCategoryBinding(rootView1, imageView, iconTextView,
          textView);
    }
    // id holds the ID that failed, and getResourceName expands it to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
