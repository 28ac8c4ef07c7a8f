/*
 * Binds the fragment_text_search_detail_video_captions layout, whose root is a NestedScrollView,
 * and exposes a RecyclerView and a SectionNetworkContentView. inflate builds the tree and passes
 * its root to bind. bind also requires a LinearLayout with ID captionsContainer but does not keep
 * it. getSectionNetworkContentView offers a second way to reach the network content view, by
 * searching the tree on each call instead of reading the field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.views.SectionNetworkContentView;
import org.garratra.midalia.R;

public final class FragmentTextSearchDetailVideoCaptionsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SectionNetworkContentView networkContent;

  public FragmentTextSearchDetailVideoCaptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull SectionNetworkContentView networkContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.networkContent = networkContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSearchDetailVideoCaptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSearchDetailVideoCaptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return this layout's root; addView attaches it
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.fragment_text_search_detail_video_captions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSearchDetailVideoCaptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    missingId: {
      // Only a presence check: the container must exist but nothing stores it.
      id = R.id.captionsContainer;
      LinearLayout captionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.networkContent;
      SectionNetworkContentView networkContent =
          (SectionNetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentTextSearchDetailVideoCaptionsBinding((NestedScrollView) rootView,
          recyclerView, networkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Runs findViewById from getRoot on every call instead of reading networkContent, so it returns
   * null if no view with that ID is in the tree at that moment.
   */
  public org.garratra.views.SectionNetworkContentView getSectionNetworkContentView() { return getRoot().findViewById(org.garratra.midalia.R.id.networkContent); }
}
