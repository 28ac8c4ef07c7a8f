/*
 * Binds view_item_speaking_dialogue: a LinearLayout root with one DialogueAnswerView and two
 * DialoguePlayerView children, each required by bind and kept as a field. Two further getters look
 * up other DialoguePlayerView ids on demand from the root. Those lookups are outside bind's
 * checks, so the views are optional and may come back null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.mvvm.view.hero.speaking.DialogueAnswerView;
import org.garratra.mvvm.view.hero.speaking.DialoguePlayerView;
import org.garratra.midalia.R;

public final class ViewItemSpeakingDialogueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogueAnswerView answerView;

  @NonNull
  public final DialoguePlayerView firstPlayerView;

  @NonNull
  public final DialoguePlayerView secondPlayerView;

  public ViewItemSpeakingDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull DialogueAnswerView answerView, @NonNull DialoguePlayerView firstPlayerView,
      @NonNull DialoguePlayerView secondPlayerView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.firstPlayerView = firstPlayerView;
    this.secondPlayerView = secondPlayerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSpeakingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSpeakingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_item_speaking_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSpeakingDialogueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The three lookups run in field order; the first missing id stops the chain and is named in
      // the exception.
      id = R.id.answer_view;
      DialogueAnswerView answerView = (DialogueAnswerView) ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.first_player_view;
      DialoguePlayerView firstPlayerView = (DialoguePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerView == null) {
        break missingId;
      }

      id = R.id.second_player_view;
      DialoguePlayerView secondPlayerView = (DialoguePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerView == null) {
        break missingId;
      }

      // The root is cast last here, after all three children are found.
      return new ViewItemSpeakingDialogueBinding((LinearLayout) rootView, answerView,
          firstPlayerView, secondPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches the tree under the root on every call, with no caching. It returns null when no view
   * has this id, and throws ClassCastException if the found view is of another class.
   */
  public org.garratra.mvvm.view.hero.speaking.DialoguePlayerView getWrongAnswerTeacherRespondDialoguePlayerView() { return getRoot().findViewById(org.garratra.midalia.R.id.wrongAnswerTeacherRespondDialoguePlayerView); }
  /**
   * Same on-demand lookup for teacherQuestionDialoguePlayerView; bind does not require this id, so
   * callers must handle null.
   */
  public org.garratra.mvvm.view.hero.speaking.DialoguePlayerView getTeacherQuestionDialoguePlayerView() { return getRoot().findViewById(org.garratra.midalia.R.id.teacherQuestionDialoguePlayerView); }
}
