/*
 * Binds view_caption_playlist_player_controller: bind finds six required children of the
 * ConstraintLayout root in a fixed order and stops with a NullPointerException naming the first ID
 * that is missing. Three of those children are included layouts, and each found view is handed to
 * the matching nested binding's bind, so the holder carries nested bindings rather than raw views
 * for them. player_layout only has to exist and is not kept. The caption language button is
 * reachable through two getter names that return the same object.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.text.ControllerPlayer;
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton;
import org.garratra.midalia.R;

public final class ViewCaptionPlaylistPlayerControllerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ControllerPlayer controllerPlayer;

  public final ViewModifyCaptionFontSizeBinding fontSizeBinding;

  public final VideoChangeCaptionLanguageButton languageButton;

  public final ViewModifyPlaybackRateBinding playbackRateBinding;

  public final ViewRepeatCaptionBinding repeatCaptionBinding;

  /**
   * Parameter order differs from field order; bind passes the font size, playback rate and repeat
   * caption bindings in that sequence, then the button.
   */
  public ViewCaptionPlaylistPlayerControllerBinding(ConstraintLayout rootView,
      ControllerPlayer controllerPlayer,
      ViewModifyCaptionFontSizeBinding fontSizeBinding,
      ViewModifyPlaybackRateBinding playbackRateBinding,
      ViewRepeatCaptionBinding repeatCaptionBinding,
      VideoChangeCaptionLanguageButton languageButton) {
    this.rootView = rootView;
    this.controllerPlayer = controllerPlayer;
    this.fontSizeBinding = fontSizeBinding;
    this.playbackRateBinding = playbackRateBinding;
    this.repeatCaptionBinding = repeatCaptionBinding;
    this.languageButton = languageButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCaptionPlaylistPlayerControllerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCaptionPlaylistPlayerControllerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_caption_playlist_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCaptionPlaylistPlayerControllerBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.controller_player;
      ControllerPlayer controllerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (controllerPlayer == null) {
        break missingId;
      }

      id = R.id.font_size_binding;
      View fontSizeBinding = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeBinding == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so any exception from its
      // own bind surfaces before the later IDs here are checked.
      ViewModifyCaptionFontSizeBinding binding_fontSizeBinding = ViewModifyCaptionFontSizeBinding.bind(fontSizeBinding);

      id = R.id.playback_rate_binding;
      View playbackRateBinding = ViewBindings.findChildViewById(rootView, id);
      if (playbackRateBinding == null) {
        break missingId;
      }
      ViewModifyPlaybackRateBinding binding_playbackRateBinding = ViewModifyPlaybackRateBinding.bind(playbackRateBinding);

      // Required to exist but not stored; code that needs this layout must look it up from the
      // root again.
      id = R.id.player_layout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.repeat_caption_binding;
      View repeatCaptionBinding = ViewBindings.findChildViewById(rootView, id);
      if (repeatCaptionBinding == null) {
        break missingId;
      }
      ViewRepeatCaptionBinding binding_repeatCaptionBinding = ViewRepeatCaptionBinding.bind(repeatCaptionBinding);

      id = R.id.language_button;
      VideoChangeCaptionLanguageButton languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups have succeeded.
      return new ViewCaptionPlaylistPlayerControllerBinding((ConstraintLayout) rootView,
          controllerPlayer, binding_fontSizeBinding, binding_playbackRateBinding,
          binding_repeatCaptionBinding, languageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both this and getChangeCaptionLanguageButton return the language_button view, so either name
   * reaches the same object.
   */
  public VideoChangeCaptionLanguageButton getCaptionLanguageButton() { return languageButton; }
  public VideoChangeCaptionLanguageButton getChangeCaptionLanguageButton() { return languageButton; }
  /**
   * The text player a caller gets is the ControllerPlayer bound from controller_player; there is
   * no separate field for it.
   */
  public ControllerPlayer getTextPlayer() { return controllerPlayer; }
}
