/*
 * Gives typed access to the fragment_watched_video_list layout: a LinearLayout root holding one
 * required FrameLayout. inflate builds the tree and passes it to bind, which throws with the
 * child's resource name if that child is absent.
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

public final class FragmentWatchedVideoListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout fragmentVideoListRoot;

  public FragmentWatchedVideoListBinding(LinearLayout rootView,
      FrameLayout fragmentVideoListRoot) {
    this.rootView = rootView;
    this.fragmentVideoListRoot = fragmentVideoListRoot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWatchedVideoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWatchedVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, and a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_watched_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWatchedVideoListBinding bind(View rootView) {
    // The field fragmentVideoListRoot holds the view found under R.id.list_container, not one with
    // a matching ID.
    FrameLayout fragmentVideoListRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.list_container);
    if (fragmentVideoListRoot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentWatchedVideoListBinding((LinearLayout) rootView, fragmentVideoListRoot);
  }

  /**
   * Returns the same FrameLayout as the fragmentVideoListRoot field, not the result of a fresh
   * lookup.
   */
  public android.widget.FrameLayout getFrameLayout() { return fragmentVideoListRoot; }
}
