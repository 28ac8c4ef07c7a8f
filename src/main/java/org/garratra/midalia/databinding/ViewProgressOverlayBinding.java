/*
 * Binds the progress overlay layout, a FrameLayout root that must contain a progress_bar child.
 * bind checks for that child first and throws with its resource name if it is absent. On success
 * the binding exposes the root under two fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class ViewProgressOverlayBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout overlayLayout;

  public ViewProgressOverlayBinding(FrameLayout rootView,
      FrameLayout overlayLayout) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewProgressOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProgressOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProgressOverlayBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The progress bar must be present for bind to succeed, although the binding keeps no field
      // for it.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // overlayLayout is the root itself, not a child, so both fields refer to one FrameLayout.
      FrameLayout overlayLayout = (FrameLayout) rootView;

      return new ViewProgressOverlayBinding((FrameLayout) rootView, overlayLayout);
    }
    // Reached only through the break, when id still holds progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
