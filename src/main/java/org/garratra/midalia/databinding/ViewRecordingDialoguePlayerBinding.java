/*
 * Binds the view_recording_dialogue_player layout: a LinearLayout root with a progress container,
 * progress bar, seek bar, three icon buttons for rewind, play and forward, and a time label. The
 * inflate overloads inflate the layout, optionally attach it, then call bind, which resolves the
 * seven children in order and throws NullPointerException naming the first missing id. On success
 * every field is non-null; four extra getters read other ids from the root lazily and can return
 * null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewRecordingDialoguePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoreIconTextView forwardButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoreIconTextView rewindButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CoreIconTextView playButton;

  @NonNull
  public final TextView timeText;

  /**
   * Callers pass views in lookup order: container, progress bar, seek bar, rewind, play, forward,
   * time text; fields are assigned by name, so declaration order does not matter.
   */
  public ViewRecordingDialoguePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout progressContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSeekBar seekBar, @NonNull CoreIconTextView rewindButton,
      @NonNull CoreIconTextView playButton, @NonNull CoreIconTextView forwardButton,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.playButton = playButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingDialoguePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingDialoguePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params from parent without adding it,
    // so attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.view_recording_dialogue_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingDialoguePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed sequence and id is reassigned before each one, so when a check
      // fails the error reports that exact view and none after it are searched.
      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      CoreIconTextView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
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

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ViewRecordingDialoguePlayerBinding((LinearLayout) rootView, progressContainer,
          progressBar, seekBar, rewindButton, playButton, forwardButton, timeText);
    }
    // For example, if seekBar is missing, id still holds R.id.seekBar here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters sit outside the checked set: each searches the root again per call, returns null
   * if the id is absent, and needs the view type to match the declared return type.
   */
  public android.widget.FrameLayout getFlBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.flBtnAction); }
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
