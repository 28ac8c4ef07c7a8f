/*
 * Binds the caption row layout used while watching. The LinearLayout root doubles as
 * linearContainer. bind requires five descendant ids in order and keeps four of them, or throws
 * naming the first missing id. The trailing getters either return the root or search it on every
 * call for ids that bind never checked.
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

public final class HolderItemWatchVideoCaptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout linearContainer;

  /**
   * Filled from R.id.rowContainer.
   */
  public final ConstraintLayout container;

  public final CoreIconTextView icon;

  public final CoreTextSearchTextView searchText;

  public final TextView timeText;

  public HolderItemWatchVideoCaptionBinding(LinearLayout rootView,
      LinearLayout linearContainer, ConstraintLayout container,
      CoreIconTextView icon, CoreTextSearchTextView searchText,
      TextView timeText) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.container = container;
    this.icon = icon;
    this.searchText = searchText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemWatchVideoCaptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemWatchVideoCaptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_item_watch_video_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemWatchVideoCaptionBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id lookup.
      LinearLayout linearContainer = (LinearLayout) rootView;

      // Required for bind to succeed but not passed to the constructor.
      id = R.id.captionLayout;
      LinearLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.rowContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      CoreIconTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // rootView and linearContainer are the same object.
      return new HolderItemWatchVideoCaptionBinding((LinearLayout) rootView, linearContainer,
          container, icon, searchText, timeText);
    }
    // Reached only through a break; id holds the first id the lookups could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Runs findViewById on each call and returns null when secondaryText is not in the tree, since
   * bind does not require it.
   */
  public android.widget.TextView getSecondaryText() { return getRoot().findViewById(org.garratra.midalia.R.id.secondaryText); }
  /**
   * Returns rootView, which is also linearContainer.
   */
  public LinearLayout getLlRoot() { return rootView; }
  /**
   * Searched on every call like getSecondaryText, so it may return null.
   */
  public android.widget.TextView getTvIconSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconSave); }
}
