/*
 * Binds the speaking-dialogue layout, which has a FrameLayout root with three player views, seven
 * line labels and three plain line views kept as fields. bind verifies more children than it
 * keeps: three row ConstraintLayouts and three extra labels must exist but are discarded once
 * checked. The constructor receives only the thirteen kept children. Any required id that is
 * absent stops bind with a NullPointerException naming that id, and which id is named depends on
 * the lookup order below.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.hero.speaking.MyCoursesSpeakingPlayerView;
import org.garratra.midalia.R;

public final class ViewMyCoursesSpeakingsDialogueBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyCoursesSpeakingPlayerView dialoguePlayerOne;

  @NonNull
  public final MyCoursesSpeakingPlayerView dialoguePlayerTwo;

  @NonNull
  public final MyCoursesSpeakingPlayerView dialoguePlayerThree;

  @NonNull
  public final TextView lineLabelOne;

  @NonNull
  public final TextView lineLabelTwo;

  @NonNull
  public final TextView lineLabelThree;

  @NonNull
  public final TextView lineLabelFour;

  @NonNull
  public final TextView lineLabelFive;

  @NonNull
  public final TextView lineLabelSix;

  @NonNull
  public final TextView lineLabelSeven;

  /**
   * lineOne, lineThree and lineTwo are declared in that order rather than numerically. The
   * constructor and bind follow the same order.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * The last three View parameters arrive as lineOne, lineThree, lineTwo. A caller passing them
   * numerically would swap lineTwo and lineThree without any compile error, since all are plain
   * View.
   */
  public ViewMyCoursesSpeakingsDialogueBinding(@NonNull FrameLayout rootView,
      @NonNull MyCoursesSpeakingPlayerView dialoguePlayerOne,
      @NonNull MyCoursesSpeakingPlayerView dialoguePlayerTwo,
      @NonNull MyCoursesSpeakingPlayerView dialoguePlayerThree, @NonNull TextView lineLabelOne,
      @NonNull TextView lineLabelTwo, @NonNull TextView lineLabelThree,
      @NonNull TextView lineLabelFour, @NonNull TextView lineLabelFive,
      @NonNull TextView lineLabelSix, @NonNull TextView lineLabelSeven, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo) {
    this.rootView = rootView;
    this.dialoguePlayerOne = dialoguePlayerOne;
    this.dialoguePlayerTwo = dialoguePlayerTwo;
    this.dialoguePlayerThree = dialoguePlayerThree;
    this.lineLabelOne = lineLabelOne;
    this.lineLabelTwo = lineLabelTwo;
    this.lineLabelThree = lineLabelThree;
    this.lineLabelFour = lineLabelFour;
    this.lineLabelFive = lineLabelFive;
    this.lineLabelSix = lineLabelSix;
    this.lineLabelSeven = lineLabelSeven;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCoursesSpeakingsDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCoursesSpeakingsDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without receiving the view. attachToParent true
    // requires a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.view_my_courses_speakings_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCoursesSpeakingsDialogueBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    // Some of them are only required to exist and are not kept in the binding.
    int id;
    missingId: {
      // These three ConstraintLayouts only have to exist, and the references are dropped after the
      // check.
      id = R.id.dialogue_row_one;
      ConstraintLayout dialogueRowOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogueRowOne == null) {
        break missingId;
      }

      id = R.id.dialogue_row_two;
      ConstraintLayout dialogueRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogueRowTwo == null) {
        break missingId;
      }

      id = R.id.dialogue_row_three;
      ConstraintLayout dialogueRowThree = ViewBindings.findChildViewById(rootView, id);
      if (dialogueRowThree == null) {
        break missingId;
      }

      // The three players are checked only after all three rows have been found, so a missing row
      // is always reported ahead of a missing player.
      id = R.id.dialogue_player_one;
      MyCoursesSpeakingPlayerView dialoguePlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayerOne == null) {
        break missingId;
      }

      id = R.id.dialogue_player_two;
      MyCoursesSpeakingPlayerView dialoguePlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayerTwo == null) {
        break missingId;
      }

      id = R.id.dialogue_player_three;
      MyCoursesSpeakingPlayerView dialoguePlayerThree = ViewBindings.findChildViewById(rootView, id);
      if (dialoguePlayerThree == null) {
        break missingId;
      }

      // The labels are looked up one through seven, with the extra labels interleaved as described
      // below. For example, if extra_label_one and line_label_three are both missing,
      // extra_label_one is named.
      id = R.id.line_label_one;
      TextView lineLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelOne == null) {
        break missingId;
      }

      id = R.id.line_label_two;
      TextView lineLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelTwo == null) {
        break missingId;
      }

      // An extra TextView is checked after label two, another after label four and a third
      // after label six. Where each sits here decides which id is reported first when several are
      // absent.
      id = R.id.extra_label_one;
      TextView extraLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (extraLabelOne == null) {
        break missingId;
      }

      id = R.id.line_label_three;
      TextView lineLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelThree == null) {
        break missingId;
      }

      id = R.id.line_label_four;
      TextView lineLabelFour = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelFour == null) {
        break missingId;
      }

      id = R.id.extra_label_two;
      TextView extraLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (extraLabelTwo == null) {
        break missingId;
      }

      id = R.id.line_label_five;
      TextView lineLabelFive = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelFive == null) {
        break missingId;
      }

      id = R.id.line_label_six;
      TextView lineLabelSix = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelSix == null) {
        break missingId;
      }

      id = R.id.extra_label_three;
      TextView extraLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (extraLabelThree == null) {
        break missingId;
      }

      id = R.id.line_label_seven;
      TextView lineLabelSeven = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelSeven == null) {
        break missingId;
      }

      // The line views are looked up in the same one, three, two order as their fields. If
      // line_three and line_two are both absent, line_three is reported.
      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Nothing from the row or extra-label lookups is passed
      // on, so those views are reachable only through the root.
      return new ViewMyCoursesSpeakingsDialogueBinding((FrameLayout) rootView, dialoguePlayerOne,
          dialoguePlayerTwo, dialoguePlayerThree, lineLabelOne, lineLabelTwo, lineLabelThree,
          lineLabelFour, lineLabelFive, lineLabelSix, lineLabelSeven, lineOne, lineThree, lineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
