/*
 * Binds the fragment_saved_video_list layout, whose LinearLayout root must contain a container
 * FrameLayout. bind checks that single id, and the found view is exposed as videoListContainer.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class FragmentSavedVideoListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout videoListContainer;

  /**
   * Stores the two views as given, without checking them.
   */
  public FragmentSavedVideoListBinding(LinearLayout rootView,
      FrameLayout videoListContainer) {
    this.rootView = rootView;
    this.videoListContainer = videoListContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSavedVideoListBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSavedVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens next, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSavedVideoListBinding bind(View rootView) {
    int id;
    // With one lookup, the labelled block has a single exit: a null container breaks out with id
    // still set to R.id.container.
    missingId: {
      id = R.id.container;
      FrameLayout videoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoListContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentSavedVideoListBinding((LinearLayout) rootView, videoListContainer);
    }
    // Reached only when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
