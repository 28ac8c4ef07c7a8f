/*
 * Wraps the view tree of the fragment_shorts_user_subscribe_hashtag_list layout in a binding whose
 * final fields point at its content frame, image, linear layout, list and refresh views. Callers
 * either inflate a new tree through the two inflate overloads or pass an existing one to bind.
 * bind looks up seven child ids in a fixed order and throws, naming the first absent id, if any is
 * missing. The root is cast to FrameLayout.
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

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.midalia.R;

public final class FragmentShortsUserSubscribeHashtagListBinding implements ViewBinding {
  public final FrameLayout contentFrame;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The root view as received by bind, cast to FrameLayout; returned as is by getRoot.
   */
  public final FrameLayout rootView;

  public FragmentShortsUserSubscribeHashtagListBinding(FrameLayout rootView,
      FrameLayout contentFrame, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentShortsUserSubscribeHashtagListBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentShortsUserSubscribeHashtagListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout params. Attachment happens next only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shorts_user_subscribe_hashtag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsUserSubscribeHashtagListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labelled block is the single exit for failures: any break leaves id set to the view that
    // could not be found.
    missingId: {
      id = R.id.appBarLayout;
      // Present only as a requirement check alongside the coordinator check; the found view is
      // dropped once bind returns.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The root cast assumes a FrameLayout root; any other root type fails here with a
      // ClassCastException after every lookup has passed.
      return new FragmentShortsUserSubscribeHashtagListBinding((FrameLayout) rootView, contentFrame,
          imageView, linearLayout, recyclerView, swipeRefreshLayout);
    }
    // Maps the numeric id of the first missing view to its resource name for the exception text. A
    // missing swipeRefreshLayout gives a message ending in :id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
