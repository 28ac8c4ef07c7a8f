/*
 * Binds the view_recording_speaking_player layout: a LinearLayout root with a progress
 * FrameLayout, a progress bar and three icon buttons for play, forward and record. bind resolves
 * those children in order and throws NullPointerException naming the first missing id. The root is
 * stored twice, in rootView and controlsLayout, so both fields point at the same view object.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewRecordingSpeakingPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CoreIconTextView forwardButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoreIconTextView recordButton;

  @NonNull
  public final CoreIconTextView playButton;

  /**
   * Parameter order is root, frame, controls, progress bar, play, forward, record; bind passes the
   * root for both the first and third.
   */
  public ViewRecordingSpeakingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout controlsLayout,
      @NonNull ProgressBar progressBar, @NonNull CoreIconTextView playButton,
      @NonNull CoreIconTextView forwardButton, @NonNull CoreIconTextView recordButton) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.frameLayout = frameLayout;
    this.forwardButton = forwardButton;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingSpeakingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingSpeakingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps layout params from the parent; a true
    // attachToParent then adds the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_recording_speaking_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingSpeakingPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // frameLayout is read from the progressContainer id; the field name does not match the
      // layout id.
      id = R.id.progressContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root layout is also exposed as controlsLayout.
      LinearLayout controlsLayout = (LinearLayout) rootView;

      // The root is cast to LinearLayout just before this, after frameLayout is found, so a
      // missing progressContainer is reported before any ClassCastException from a root of another
      // type.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.playButton;
      CoreIconTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      CoreIconTextView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.recordButton;
      CoreIconTextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // controlsLayout is passed as both rootView and controlsLayout, so changes through either
      // field act on one view; for instance, hiding controlsLayout hides the whole player.
      return new ViewRecordingSpeakingPlayerBinding(controlsLayout, frameLayout,
          controlsLayout, progressBar, playButton, forwardButton, recordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
