/*
 * Wraps the view tree of the fragment_shorts_user_subscribe_channel_list layout, exposing its
 * content frame, image, linear layout, list and refresh views as final fields. The inflate
 * overloads create the tree and delegate to bind. bind walks seven child ids in order and either
 * builds the binding or throws at the first one that is absent. The root has to be a FrameLayout,
 * since bind casts it when constructing.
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

public final class FragmentShortsUserSubscribeChannelListBinding implements ViewBinding {
  public final FrameLayout contentFrame;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view bind was given, cast to FrameLayout; getRoot returns exactly this object.
   */
  public final FrameLayout rootView;

  public FragmentShortsUserSubscribeChannelListBinding(FrameLayout rootView,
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

  public static FragmentShortsUserSubscribeChannelListBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentShortsUserSubscribeChannelListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here because attachment is deferred. When
    // attachToParent is true, addView below does the attaching and therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shorts_user_subscribe_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortsUserSubscribeChannelListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, so the code after
    // the block always knows which view to report.
    missingId: {
      id = R.id.appBarLayout;
      // The app bar and coordinator are checked so that bind fails if they are absent, but neither
      // is stored on the binding.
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

      // Constructed only after all seven lookups found a view, so no field of a returned binding
      // is null.
      return new FragmentShortsUserSubscribeChannelListBinding((FrameLayout) rootView, contentFrame,
          imageView, linearLayout, recyclerView, swipeRefreshLayout);
    }
    // Reports the id from the most recent assignment. If imageView were absent, id would still be
    // R.id.imageView here and the message would end in :id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
