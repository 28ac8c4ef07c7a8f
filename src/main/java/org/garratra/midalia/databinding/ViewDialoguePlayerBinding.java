/*
 * Wraps the dialogue-player layout so callers get its child views as typed fields. inflate builds
 * the tree from R.layout.view_dialogue_player and passes its root to bind, which looks up each
 * required child by id and hands them all to the constructor. bind stops at the first lookup that
 * returns null and throws a NullPointerException naming that id's resource. A binding returned by
 * bind therefore has every field filled, and the fields cannot change after construction.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer;
import org.garratra.midalia.R;

public final class ViewDialoguePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecordingDialoguePlayer playerView;

  @NonNull
  public final TextView textViewNewWord;

  @NonNull
  public final TextView textViewOldWord;

  @NonNull
  public final TextView textViewTitle;

  public ViewDialoguePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RecordingDialoguePlayer playerView,
      @NonNull TextView textViewNewWord, @NonNull TextView textViewOldWord,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.playerView = playerView;
    this.textViewNewWord = textViewNewWord;
    this.textViewOldWord = textViewOldWord;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialoguePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialoguePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and bind can cast it; when attaching is wanted it is done by hand just below. parent
    // is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.view_dialogue_player, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialoguePlayerBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was seeking,
    // and falls through to the throw below; only the return inside the block skips the throw.
    missingId: {
      // This child must be present for bind to succeed, even though the constructor takes no
      // matching argument.
      id = R.id.other_required_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; because this cast comes after
      // the first lookup, a wrong root that also lacks other_required_layout reports the missing
      // id instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.recording_dialogue_player;
      RecordingDialoguePlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_view_new_word;
      TextView textViewNewWord = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewWord == null) {
        break missingId;
      }

      // textViewOldWord is filled from the question_text id, so the field name and the id differ.
      id = R.id.question_text;
      TextView textViewOldWord = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldWord == null) {
        break missingId;
      }

      id = R.id.text_view_title_2;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewDialoguePlayerBinding(root, actionLayout, playerView,
          textViewNewWord, textViewOldWord, textViewTitle);
    }
    // Example: if action_layout is absent, id still holds R.id.action_layout here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as the public playerView field.
   */
  public org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer getDialoguePlayer() { return playerView; }
}
