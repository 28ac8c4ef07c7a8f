/*
 * Wraps the view tree of the fragment_shorts_channel_list layout so callers reach its key views
 * through final fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * it to bind. bind checks each required child in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent id. The root must be a
 * FrameLayout, because bind casts it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class FragmentShortsChannelListBinding implements ViewBinding {
  public final FrameLayout contentFrame;

  public final FrameLayout footerFrame;

  public final NetworkContentView networkView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Same object that bind received, cast to FrameLayout; getRoot hands it back unchanged.
   */
  public final FrameLayout rootView;

  public FragmentShortsChannelListBinding(FrameLayout rootView, FrameLayout contentFrame,
      FrameLayout footerFrame, NetworkContentView networkView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.networkView = networkView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentShortsChannelListBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentShortsChannelListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching.
    // Attaching, when asked, happens just below through addView. Passing true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shorts_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsChannelListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the absent view's
    // id, which lands in the error path after it. Reaching the return skips that path.
    missingId: {
      id = R.id.appBarLayout;
      // appBarLayout and coordinator must exist for bind to succeed, but the found views are not
      // kept in fields.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so no presence check guards it.
      FrameLayout footerFrame = (FrameLayout) rootView;

      id = R.id.networkView;
      NetworkContentView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentShortsChannelListBinding((FrameLayout) rootView, contentFrame,
          footerFrame, networkView, recyclerView, swipeRefreshLayout);
    }
    // Turns the id left by the last failed check into its full resource name. For example, a
    // missing recyclerView gives a message ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
