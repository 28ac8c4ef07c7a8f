/*
 * Wraps the network-content layout: a FrameLayout root with an image, two LinearLayout containers,
 * a ProgressBar and three TextViews, all stored as final fields. inflate builds the tree and may
 * attach it, and then defers to bind. bind also requires a duration_panel TextView that it does
 * not keep, and it checks that panel last. A binding is returned only if all eight lookups
 * succeed; otherwise the first missing id is named in a NullPointerException.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class ViewNetworkContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout bodyContainer;

  /**
   * A ProgressBar child, required to be present just like the text and image children.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * durationLabel is stored. The separately checked duration_panel is not, and it is reachable
   * only by searching from the root.
   */
  @NonNull
  public final TextView durationLabel;

  public ViewNetworkContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull LinearLayout headerContainer, @NonNull LinearLayout bodyContainer,
      @NonNull ProgressBar loadingBar, @NonNull TextView titleLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView durationLabel) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.headerContainer = headerContainer;
    this.bodyContainer = bodyContainer;
    this.loadingBar = loadingBar;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.durationLabel = durationLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment is done just below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Lookups run thumbnail, header, body, loading bar, title, subtitle, duration label, then
    // duration panel. If the thumbnail and the title are both missing, thumbnail is reported.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.body_container;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      // duration_panel must exist and be a TextView, but its reference is dropped after this
      // check. A layout without it still fails to bind, even though no field needs it.
      id = R.id.duration_panel;
      TextView durationPanel = ViewBindings.findChildViewById(rootView, id);
      if (durationPanel == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Eight views are passed: the root
      // plus the seven stored children, leaving out the panel.
      return new ViewNetworkContentBinding((FrameLayout) rootView, thumbnail, headerContainer,
          bodyContainer, loadingBar, titleLabel, subtitleLabel, durationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
