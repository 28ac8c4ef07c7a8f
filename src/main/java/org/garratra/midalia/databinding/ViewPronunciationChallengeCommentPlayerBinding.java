/*
 * Binds the view_pronunciation_challenge_comment_player layout: a ConstraintLayout root with a
 * player container, a progress bar, play, rewind and forward icon buttons, and a duration text.
 * Callers inflate through either overload, which both end in bind. bind resolves six ids in order
 * and fails fast with the name of the first missing one. Four extra getters find optional action
 * and icon views by searching the root each time they are called.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewPronunciationChallengeCommentPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoreIconTextView playButton;

  @NonNull
  public final CoreIconTextView rewindButton;

  @NonNull
  public final CoreIconTextView forwardButton;

  @NonNull
  public final TextView durationText;

  public ViewPronunciationChallengeCommentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull ProgressBar progressBar,
      @NonNull CoreIconTextView playButton, @NonNull CoreIconTextView rewindButton,
      @NonNull CoreIconTextView forwardButton, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.progressBar = progressBar;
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
  public static ViewPronunciationChallengeCommentPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPronunciationChallengeCommentPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment happens below, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pronunciation_challenge_comment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No time text is required here, unlike the recording player binding; the six ids checked start
   * at player_container.
   */
  @NonNull
  public static ViewPronunciationChallengeCommentPlayerBinding bind(@NonNull View rootView) {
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

      // This layout's duration view uses the duration_text id and is the last required child, so
      // it is reported only when every earlier id was found.
      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the root is another type, but
      // only after all six lookups succeed.
      return new ViewPronunciationChallengeCommentPlayerBinding((ConstraintLayout) rootView,
          playerContainer, progressBar, playButton, rewindButton, forwardButton, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Resolved on every call from the root downward, including the root itself. Returns null if
   * flBtnAction is not in the tree, and nothing is cached.
   */
  public android.widget.FrameLayout getFlBtnAction() { return getRoot().findViewById(org.garratra.midalia.R.id.flBtnAction); }
  /**
   * The play, pause and retry icons are looked up independently. Callers must handle null for any
   * icon the layout does not contain.
   */
  public android.widget.TextView getTvIconPlay() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPlay); }
  public android.widget.TextView getTvIconPause() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconPause); }
  public android.widget.TextView getTvIconRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRetry); }
}
