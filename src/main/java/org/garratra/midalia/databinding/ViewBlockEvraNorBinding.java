/*
 * Binds the view_block_daily_pick layout, whose root is a FrameLayout, and keeps a LinearLayout, a
 * RecyclerView and a SectionNetworkContentView from it. bind checks five child IDs in order and
 * stops at the first missing one, reporting its resource name. headerLayout and mainContentLayout
 * must exist but are not stored. Two getters at the end resolve further views from the root on
 * each call, and those may return null because bind never checks them.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.garratra.views.SectionNetworkContentView;
import org.garratra.midalia.R;

public final class ViewBlockEvraNorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout linearLayout;

  /**
   * Holds the view found under R.id.recyclerView, so the field name differs from the layout ID.
   */
  public final RecyclerView rvImages;

  /**
   * Holds the view found under R.id.sectionContentView.
   */
  public final SectionNetworkContentView sectionNetworkContentView;

  public ViewBlockEvraNorBinding(FrameLayout rootView,
      LinearLayout linearLayout, RecyclerView recyclerView,
      SectionNetworkContentView sectionContentView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rvImages = recyclerView;
    this.sectionNetworkContentView = sectionContentView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBlockEvraNorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBlockEvraNorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is view_block_daily_pick. The view is attached by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_block_daily_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBlockEvraNorBinding bind(View rootView) {
    int id;
    missingId: {
      // headerLayout, and mainContentLayout below, are looked up only to enforce the layout's
      // shape and are then discarded.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionContentView;
      SectionNetworkContentView sectionContentView = ViewBindings.findChildViewById(rootView, id);
      if (sectionContentView == null) {
        break missingId;
      }

      // Constructor order maps recyclerView to rvImages and sectionContentView to
      // sectionNetworkContentView.
      return new ViewBlockEvraNorBinding((FrameLayout) rootView, linearLayout, recyclerView,
          sectionContentView);
    }
    // id holds whichever of the five lookups failed. For example, if only R.id.recyclerView is
    // missing, the first three checks pass and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each call searches the whole tree from the root again, so nothing is cached, and the result is
   * null if subtitleText, or ivPic below, is absent.
   */
  public android.widget.TextView getSubtitleText() { return getRoot().findViewById(org.garratra.midalia.R.id.subtitleText); }
  public android.widget.ImageView getIvPic() { return getRoot().findViewById(org.garratra.midalia.R.id.ivPic); }
}
