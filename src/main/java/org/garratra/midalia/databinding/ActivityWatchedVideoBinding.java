/*
 * Inflates or wraps the watched-video layout and exposes its root LinearLayout, a FrameLayout and
 * a CoreIconTextView as fields. Both inflate overloads end in bind, which looks up the two
 * children before it builds the instance, so a binding made through bind holds non-null views.
 * getTvBack is looked up on demand and is not checked by bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityWatchedVideoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final CoreIconTextView iconTextView;

  public ActivityWatchedVideoBinding(LinearLayout rootView,
      FrameLayout frameLayout, CoreIconTextView iconTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.iconTextView = iconTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWatchedVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWatchedVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the next lines do that, so with attachToParent
    // true a null parent fails at addView, while with false the parent may be null.
    View root = inflater.inflate(R.layout.activity_watched_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWatchedVideoBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityWatchedVideoBinding((LinearLayout) rootView, frameLayout, iconTextView);
    }
    // Reached only through a break, so id still holds the lookup that failed; with the frame
    // present but the icon absent the message ends in ":id/iconTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searched on every call and never checked by bind, so it returns null if the layout has no
   * tvBack view.
   */
  public android.widget.TextView getTvBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBack); }
}
