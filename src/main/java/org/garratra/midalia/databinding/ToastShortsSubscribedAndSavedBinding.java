/*
 * Wraps the LinearLayout root of toast_shorts_subscribed_and_saved once bind confirms that the
 * root has a titleView child. inflate produces the tree and bind does the check, throwing a
 * NullPointerException that names the missing ID when the child is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ToastShortsSubscribedAndSavedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ToastShortsSubscribedAndSavedBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToastShortsSubscribedAndSavedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the new root detached. Because it is added manually
   * afterwards, parent must be non-null whenever attachToParent is true.
   */
  public static ToastShortsSubscribedAndSavedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_shorts_subscribed_and_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastShortsSubscribedAndSavedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      // Only the presence of this view matters: the found view is discarded, so callers must look
      // titleView up on the root themselves.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the titleView check has passed.
      return new ToastShortsSubscribedAndSavedBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
