/*
 * Binds the view_pronunciation_challenge_host_player layout: a ConstraintLayout root with a player
 * container, a progress bar, a seek bar, play, rewind and forward icon buttons, and a duration
 * text. inflate creates the view and calls bind. bind resolves seven ids in a fixed order,
 * throwing a NullPointerException for the first one absent. Four further getters search the root
 * for optional action and icon views each time they are called and can return null.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewPronunciationChallengeHostPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The seek bar is the only bound view that sets this layout apart from the comment player
   * binding's required set.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CoreIconTextView playButton;

  @NonNull
  public final CoreIconTextView rewindButton;

  @NonNull
  public final CoreIconTextView forwardButton;

  @NonNull
  public final TextView durationText;

  public ViewPronunciationChallengeHostPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSeekBar seekBar, @NonNull CoreIconTextView playButton,
      @NonNull CoreIconTextView rewindButton, @NonNull CoreIconTextView forwardButton,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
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
  public static ViewPronunciationChallengeHostPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPronunciationChallengeHostPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even when not attaching. With attachToParent true and a
    // null parent, addView would be called on null.
    View root = inflater.inflate(R.layout.view_pronunciation_challenge_host_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is player_container, progress_bar, seek_bar, play_button, rewind_button, forward_button,
   * duration_text. The first absent id in that sequence is the one reported.
   */
  @NonNull
  public static ViewPronunciationChallengeHostPlayerBinding bind(@NonNull View rootView) {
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

      // The lookup result is cast to AppCompatSeekBar on assignment, so a seek_bar view of another
      // class throws ClassCastException here.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null. The root must then be a
      // ConstraintLayout or the cast fails.
      return new ViewPronunciationChallengeHostPlayerBinding((ConstraintLayout) rootView,
          playerContainer, progressBar, seekBar, playButton, rewindButton, forwardButton,
          durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches from the root on each call with no caching. A layout without flBtnAction yields null.
   */
  public android.widget.FrameLayout getFlBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.flBtnAction); }
  /**
   * Like the other icon getters, this returns null when the id is absent, and throws
   * ClassCastException at the call if the found view is not a TextView.
   */
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
