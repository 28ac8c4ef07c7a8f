/*
 * Binds the video row layout. inflate builds R.layout.holder_item_video and passes its root to
 * bind. bind checks the required descendant ids in order and builds a holder of eleven references,
 * or throws for the first absent id. Several views it looks up (infoLayout, statsLayout,
 * overlayLayout, h5Text, h2Text, h1Text) are never stored; they only have to exist for bind to
 * succeed.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  public final ConstraintLayout container;

  public final ConstraintLayout contentContainer;

  public final ImageView thumbnailImage;

  /**
   * Filled from R.id.detailContainer.
   */
  public final LinearLayout linearContainer;

  public final TextView titleText;

  /**
   * Filled from R.id.icon.
   */
  public final CoreIconTextView iconText;

  /**
   * Filled from R.id.subtitleText.
   */
  public final TextView durationText;

  public final TextView viewsText;

  public final TextView dateText;

  public final TextView authorText;

  public HolderItemVideoBinding(ConstraintLayout rootView,
      ConstraintLayout container, ConstraintLayout contentContainer,
      ImageView thumbnailImage, LinearLayout linearContainer,
      TextView titleText, CoreIconTextView iconText,
      TextView durationText, TextView viewsText, TextView dateText,
      TextView authorText) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.thumbnailImage = thumbnailImage;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.iconText = iconText;
    this.durationText = durationText;
    this.viewsText = viewsText;
    this.dateText = dateText;
    this.authorText = authorText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.holder_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemVideoBinding bind(View rootView) {
    int id;
    missingId: {
      // No id check applies to the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Checked only for presence: the local is never passed to the constructor, yet a missing
      // infoLayout still makes bind throw.
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      // detailContainer is the view stored as linearContainer.
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // statsLayout and overlayLayout below are also required but not kept.
      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // h5Text, h2Text and h1Text are likewise required and then dropped; only R.id.icon among
      // these icon views is stored.
      id = R.id.h5Text;
      CoreIconTextView h5Text = ViewBindings.findChildViewById(rootView, id);
      if (h5Text == null) {
        break missingId;
      }

      id = R.id.h2Text;
      CoreIconTextView h2Text = ViewBindings.findChildViewById(rootView, id);
      if (h2Text == null) {
        break missingId;
      }

      id = R.id.icon;
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.h1Text;
      CoreIconTextView h1Text = ViewBindings.findChildViewById(rootView, id);
      if (h1Text == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      // R.id.subtitleText fills durationText.
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.viewsText;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      return new HolderItemVideoBinding((ConstraintLayout) rootView, container, contentContainer,
          thumbnailImage, linearContainer, titleText, iconText, durationText, viewsText, dateText,
          authorText);
    }
    // Reached only through a break; id still holds the id that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
