/*
 * Gives typed access to the view_pro_recording_player layout: a player container, a progress bar,
 * time and duration texts, and play, rewind and forward icon buttons under a LinearLayout root.
 * inflate feeds the new view to bind. bind resolves seven ids in order, stopping at the first
 * missing one with a NullPointerException. Six extra getters look up further ids from the root on
 * every call. Those getters are not checked by bind and may return null.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewProRecordingPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CoreIconTextView playButton;

  @NonNull
  public final CoreIconTextView rewindButton;

  @NonNull
  public final CoreIconTextView forwardButton;

  /**
   * Filled from the view whose id is subtitle, not from a duration id.
   */
  @NonNull
  public final TextView durationText;

  public ViewProRecordingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView timeText, @NonNull CoreIconTextView playButton,
      @NonNull CoreIconTextView rewindButton, @NonNull CoreIconTextView forwardButton,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProRecordingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProRecordingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_recording_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is player_container, progress_bar, time_text, play_button, rewind_button,
   * forward_button, subtitle. The first of these that is absent is the one named in the exception.
   */
  @NonNull
  public static ViewProRecordingPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a time_text view that is not a
      // TextView throws ClassCastException here rather than the missing-id error.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.play_button;
      CoreIconTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      CoreIconTextView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      CoreIconTextView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      // The id checked is subtitle, so a missing subtitle view, not a duration view, makes bind
      // fail.
      id = R.id.subtitle;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root cast happens last, after all seven children have been found.
      return new ViewProRecordingPlayerBinding((LinearLayout) rootView, playerContainer,
          progressBar, timeText, playButton, rewindButton, forwardButton, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the bound fields, each getter searches from the root itself on every call and caches
   * nothing. It returns null when the id is absent, and a view of another type fails with
   * ClassCastException at the call.
   */
  public android.widget.FrameLayout getFlBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.flBtnAction); }
  /**
   * tvIconPlay, tvIconPause and tvIconRetry are separate ids, so each state icon is found on its
   * own. Any of them may be null if the layout lacks it.
   */
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
  public android.widget.TextView getTvDuration() { return getRoot().findViewById(org.garratra.midalia.R.id.tvDuration); }
  public android.widget.TextView getTvTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTitle); }
}
