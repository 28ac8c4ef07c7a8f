/*
 * Binds view_block_shorts_recommend_list, a FrameLayout root, and keeps a RecyclerView and a
 * SectionNetworkContentView from it. bind checks four child IDs in order (headerLayout,
 * mainContentLayout, rvShorts, sectionContentView) and throws a NullPointerException naming the
 * first missing one. The two layouts are only verified and not stored. inflate builds the tree and
 * hands it to bind.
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

public final class ViewBlockShortsRecommendListBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Holds the view found under R.id.rvShorts.
   */
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.sectionContentView.
   */
  public final SectionNetworkContentView sectionContentView;

  public ViewBlockShortsRecommendListBinding(FrameLayout rootView,
      RecyclerView recyclerView, SectionNetworkContentView sectionContentView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sectionContentView = sectionContentView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBlockShortsRecommendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added manually, so parent must be non-null when
   * attachToParent is true.
   */
  public static ViewBlockShortsRecommendListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_block_shorts_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBlockShortsRecommendListBinding bind(View rootView) {
    int id;
    missingId: {
      // Take a layout with every child except mainContentLayout: headerLayout passes, id becomes
      // R.id.mainContentLayout, that lookup returns null, and the message names mainContentLayout.
      // rvShorts and sectionContentView are then never looked up.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.rvShorts;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionContentView;
      SectionNetworkContentView sectionContentView = ViewBindings.findChildViewById(rootView, id);
      if (sectionContentView == null) {
        break missingId;
      }

      // The root cast happens last, only after all four lookups succeed.
      return new ViewBlockShortsRecommendListBinding((FrameLayout) rootView, recyclerView,
          sectionContentView);
    }
    // id still names the lookup that broke out of the block, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
