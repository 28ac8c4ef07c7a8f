/*
 * Inflates or binds the dialog_net_promoter_score layout, a FrameLayout root holding a submit
 * button, an edit text, two linear groups and twelve score_option text views. bind looks up
 * eighteen children one by one and throws a NullPointerException naming the first absent id.
 * body_text and title_text are required but not kept. The constructor stores each view under its
 * layout-derived name and, for every view except firstGroup and the root, under a second name as
 * well, so two fields can point at one view.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogNetElvaToBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout firstGroup;

  @NonNull
  public final LinearLayout secondGroup;

  /**
   * scoreOption0 to scoreOption11 are the twelve score_option views. scoreOption1 to scoreOption11
   * also become tvScore fields, and scoreOption0 becomes tvCancel.
   */
  @NonNull
  public final TextView scoreOption0;

  @NonNull
  public final TextView scoreOption1;

  @NonNull
  public final TextView scoreOption10;

  @NonNull
  public final TextView scoreOption11;

  @NonNull
  public final TextView scoreOption2;

  @NonNull
  public final TextView scoreOption3;

  @NonNull
  public final TextView scoreOption4;

  @NonNull
  public final TextView scoreOption5;

  @NonNull
  public final TextView scoreOption6;

  @NonNull
  public final TextView scoreOption7;

  @NonNull
  public final TextView scoreOption8;

  @NonNull
  public final TextView scoreOption9;

  @NonNull
  public final FrameLayout rootView;
  /** The dialog's names for the views above (the score options in score order 0 to 10). */
  public final AppCompatButton btnConfirm;
  /**
   * etComment and editText are the same EditText, so text typed there is visible through either
   * field.
   */
  public final EditText etComment;
  /**
   * llYourThought is secondGroup; firstGroup has no second name.
   */
  public final LinearLayout llYourThought;
  /**
   * tvCancel is the view found under score_option0.
   */
  public final TextView tvCancel;
  /**
   * tvScore n does not track scoreOption n. tvScore0 to tvScore9 take scoreOption1, 2, 4, 5 and so
   * on up to 11, and tvScore10 takes scoreOption3. For instance, tvScore2 is the view found under
   * score_option4.
   */
  public final TextView tvScore0;
  public final TextView tvScore1;
  public final TextView tvScore2;
  public final TextView tvScore3;
  public final TextView tvScore4;
  public final TextView tvScore5;
  public final TextView tvScore6;
  public final TextView tvScore7;
  public final TextView tvScore8;
  public final TextView tvScore9;
  public final TextView tvScore10;

  /**
   * Parameters follow the string order of the option names (0, 1, 10, 11, then 2 to 9), not
   * numeric order. bind passes them the same way, and any new caller must too, since all twelve
   * share the TextView type and a swap still compiles.
   */
  public DialogNetElvaToBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button, @NonNull EditText editText,
      @NonNull LinearLayout firstGroup, @NonNull LinearLayout secondGroup,
      @NonNull TextView scoreOption0, @NonNull TextView scoreOption1,
      @NonNull TextView scoreOption10, @NonNull TextView scoreOption11,
      @NonNull TextView scoreOption2, @NonNull TextView scoreOption3,
      @NonNull TextView scoreOption4, @NonNull TextView scoreOption5,
      @NonNull TextView scoreOption6, @NonNull TextView scoreOption7,
      @NonNull TextView scoreOption8, @NonNull TextView scoreOption9) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.scoreOption0 = scoreOption0;
    this.scoreOption1 = scoreOption1;
    this.scoreOption10 = scoreOption10;
    this.scoreOption11 = scoreOption11;
    this.scoreOption2 = scoreOption2;
    this.scoreOption3 = scoreOption3;
    this.scoreOption4 = scoreOption4;
    this.scoreOption5 = scoreOption5;
    this.scoreOption6 = scoreOption6;
    this.scoreOption7 = scoreOption7;
    this.scoreOption8 = scoreOption8;
    this.scoreOption9 = scoreOption9;
    // From here on, every argument but firstGroup is stored a second time under another name.
    // Changing one of these lines changes which view that alias controls.
    this.btnConfirm = button;
    this.etComment = editText;
    this.llYourThought = secondGroup;
    this.tvCancel = scoreOption0;
    this.tvScore0 = scoreOption1;
    this.tvScore1 = scoreOption2;
    this.tvScore2 = scoreOption4;
    this.tvScore3 = scoreOption5;
    this.tvScore4 = scoreOption6;
    this.tvScore5 = scoreOption7;
    this.tvScore6 = scoreOption8;
    this.tvScore7 = scoreOption9;
    this.tvScore8 = scoreOption10;
    this.tvScore9 = scoreOption11;
    // scoreOption3 is assigned last, to tvScore10, after the other ten tvScore fields have taken
    // scoreOption1, 2 and 4 to 11.
    this.tvScore10 = scoreOption3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetElvaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetElvaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name. The parent only supplies layout
    // parameters, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net_promoter_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetElvaToBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.submit_button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_text_2;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.first_group;
      LinearLayout firstGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      LinearLayout secondGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // score_option0 is looked up before body_text, so failures are reported in this sequence,
      // not in field order.
      id = R.id.score_option0;
      TextView scoreOption0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption0 == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.score_option1;
      TextView scoreOption1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption1 == null) {
        break missingId;
      }

      // score_option10 and score_option11 are looked up right after score_option1, matching the
      // constructor's parameter order.
      id = R.id.score_option10;
      TextView scoreOption10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption10 == null) {
        break missingId;
      }

      id = R.id.score_option11;
      TextView scoreOption11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption11 == null) {
        break missingId;
      }

      id = R.id.score_option2;
      TextView scoreOption2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption2 == null) {
        break missingId;
      }

      id = R.id.score_option3;
      TextView scoreOption3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption3 == null) {
        break missingId;
      }

      id = R.id.score_option4;
      TextView scoreOption4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption4 == null) {
        break missingId;
      }

      id = R.id.score_option5;
      TextView scoreOption5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption5 == null) {
        break missingId;
      }

      id = R.id.score_option6;
      TextView scoreOption6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption6 == null) {
        break missingId;
      }

      id = R.id.score_option7;
      TextView scoreOption7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption7 == null) {
        break missingId;
      }

      id = R.id.score_option8;
      TextView scoreOption8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption8 == null) {
        break missingId;
      }

      id = R.id.score_option9;
      TextView scoreOption9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreOption9 == null) {
        break missingId;
      }

      // title_text is the last check. Like body_text, it is required but its view is dropped.
      id = R.id.title_text;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new DialogNetElvaToBinding((FrameLayout) rootView, button, editText,
          firstGroup, secondGroup, scoreOption0, scoreOption1, scoreOption10, scoreOption11,
          scoreOption2, scoreOption3, scoreOption4, scoreOption5, scoreOption6, scoreOption7,
          scoreOption8, scoreOption9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
