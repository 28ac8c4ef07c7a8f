/*
 * Binds the caption row layout holder_item_video_caption. inflate produces the root, and bind
 * checks ten descendant ids in order. It stores nine references, or throws for the first absent
 * id. The root is kept twice, as rootView and container. headerLayout, countText and h3Text must
 * exist but are not kept.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class HolderItemVideoCaptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final LinearLayout linearContainer;

  public final ConstraintLayout rowContainer;

  /**
   * Filled from R.id.icon, while secondIcon comes from R.id.secondIcon.
   */
  public final CoreIconTextView firstIcon;

  public final CoreIconTextView secondIcon;

  public final CoreTextSearchTextView searchText;

  public final TextView timeText;

  public final View divider;

  public HolderItemVideoCaptionBinding(ConstraintLayout rootView,
      ConstraintLayout container, LinearLayout linearContainer,
      ConstraintLayout rowContainer, CoreIconTextView firstIcon,
      CoreIconTextView secondIcon, CoreTextSearchTextView searchText,
      TextView timeText, View divider) {
    this.rootView = rootView;
    this.container = container;
    this.linearContainer = linearContainer;
    this.rowContainer = rowContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.searchText = searchText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemVideoCaptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemVideoCaptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand and only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_item_video_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemVideoCaptionBinding bind(View rootView) {
    int id;
    missingId: {
      // The root becomes container without an id check; a non-ConstraintLayout root throws
      // ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Required for bind to succeed, but not passed to the constructor.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      ConstraintLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      // countText and h3Text, like headerLayout, are required and then dropped.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.h3Text;
      CoreIconTextView h3Text = ViewBindings.findChildViewById(rootView, id);
      if (h3Text == null) {
        break missingId;
      }

      id = R.id.icon;
      CoreIconTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      CoreIconTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      CoreTextSearchTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast again and also passed as container, so both fields hold one object.
      return new HolderItemVideoCaptionBinding((ConstraintLayout) rootView, container,
          linearContainer, rowContainer, firstIcon, secondIcon, searchText, timeText, divider);
    }
    // Reached only through a break, with id naming the first view the lookups could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
