/*
 * Builds the playback-rate view from its layout and hands it to callers as typed references. Each
 * inflate overload creates the view tree, adds it to the parent only when asked, and then passes
 * the root to bind. bind resolves the one required icon child, or throws if it is missing.
 * getRateText is the exception: it searches the tree again on every call instead of reading a
 * stored field.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewModifyPlaybackRateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoreIconTextView playbackRateIcon;

  public ViewModifyPlaybackRateBinding(@NonNull LinearLayout rootView,
      @NonNull CoreIconTextView playbackRateIcon) {
    this.rootView = rootView;
    this.playbackRateIcon = playbackRateIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyPlaybackRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyPlaybackRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from it without
    // attaching the view, so bind always receives the new root itself. When attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_modify_playback_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyPlaybackRateBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.playback_rate_icon;
      CoreIconTextView playbackRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbackRateIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though the icon was found.
      return new ViewModifyPlaybackRateBinding((LinearLayout) rootView, playbackRateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Searches the tree for R.id.rateText on each call and returns whatever findViewById yields,
   * which is null when no such view exists. bind never checks this id.
   */
  public android.widget.TextView getRateText() { return getRoot().findViewById(org.garratra.midalia.R.id.rateText); }
}
