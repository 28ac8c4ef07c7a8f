/*
 * Binds the fragment_caption_list layout: a CoordinatorLayout root with a content frame, a
 * RecyclerView, a SwipeRefreshLayout and an empty-state view wrapped in its own
 * ViewCaptionListEmptyBinding. inflate creates the root and delegates to bind. bind checks each
 * required ID in order and throws, naming the first one that is missing.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.garratra.midalia.R;

public final class FragmentCaptionListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding over the view found under view_empty, built inside bind.
   */
  @NonNull
  public final ViewCaptionListEmptyBinding emptyView;

  public FragmentCaptionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCaptionListEmptyBinding emptyView, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself. It is attached separately only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_caption_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // app_bar and collapsing_toolbar are checked for presence only and not stored.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Here the root is cast before the remaining lookups. A root of the wrong type therefore
      // throws ClassCastException even when a later view is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Binding of the empty view's children is handed to ViewCaptionListEmptyBinding.bind before
      // the remaining lookups run.
      ViewCaptionListEmptyBinding emptyView = ViewCaptionListEmptyBinding.bind(viewEmpty);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // caption_container is required but not kept in the binding.
      id = R.id.caption_container;
      LinearLayout captionContainer = ViewBindings.findChildViewById(rootView, id);
      if (captionContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentCaptionListBinding(coordinatorLayout, emptyView, contentFrame,
          recyclerView, swipeRefresh);
    }
    // id holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
