/*
 * Wraps the view tree of the fragment_shorts_video_grid_list_list layout in a binding whose root
 * is a CoordinatorLayout. The binding carries the empty-state image and layout, the list frame,
 * the network content view, the list and the refresh layout. The inflate overloads produce the
 * tree and pass it to bind. bind casts the root first, then checks six child ids in order and
 * throws, naming the first absent one.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class FragmentShortsVideoGridListListBinding implements ViewBinding {
  public final ImageView ivEmptyContent;

  public final LinearLayout llAreaEmpty;

  /**
   * Holds the child whose id is listFrame; the field name and the id differ.
   */
  public final FrameLayout frameLayout;

  public final NetworkContentView networkContentView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the other fields, this is the root itself rather than a looked-up child.
   */
  public final CoordinatorLayout rootView;

  public FragmentShortsVideoGridListListBinding(CoordinatorLayout rootView, ImageView ivEmptyContent,
      LinearLayout llAreaEmpty, FrameLayout frameLayout, NetworkContentView networkContentView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivEmptyContent = ivEmptyContent;
    this.llAreaEmpty = llAreaEmpty;
    this.frameLayout = frameLayout;
    this.networkContentView = networkContentView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentShortsVideoGridListListBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentShortsVideoGridListListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a given parent supplies only layout params. addView
    // attaches afterwards when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shorts_video_grid_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsVideoGridListListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Any break below exits here with id holding the id of the missing child, which the code after
    // the block reports.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws a ClassCastException
      // before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivEmptyContent;
      ImageView ivEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyContent == null) {
        break missingId;
      }

      id = R.id.llAreaEmpty;
      LinearLayout llAreaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAreaEmpty == null) {
        break missingId;
      }

      id = R.id.listFrame;
      // Looked up by R.id.listFrame but stored in the frameLayout field.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.networkContentView;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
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

      return new FragmentShortsVideoGridListListBinding(coordinatorLayout, ivEmptyContent, llAreaEmpty,
          frameLayout, networkContentView, recyclerView, swipeRefreshLayout);
    }
    // Turns the id of the first absent child into its resource name. If llAreaEmpty were missing,
    // the message would end in :id/llAreaEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
