/*
 * Binds the view_sentence_with_player layout, a LinearLayout root holding a ConstraintLayout, a
 * TextPlayer and a sentence text view. inflate builds the tree from the layout and passes it to
 * bind, which checks the children in order and builds the binding only when all of them are
 * present. The two accessors at the end look up other ids on each call and are separate from the
 * fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class ViewSentenceWithPlayerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Taken from R.id.constraint_layout3; it is kept as a field while the LinearLayout checked after
   * it is not.
   */
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds the view found under R.id.identifying_text_player, a TextPlayer from the mvvm view
   * package.
   */
  public final TextPlayer player;

  public final TextView sentenceText;

  public ViewSentenceWithPlayerBinding(LinearLayout rootView,
      ConstraintLayout constraintLayout3, TextPlayer player,
      TextView sentenceText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.player = player;
    this.sentenceText = sentenceText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSentenceWithPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSentenceWithPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_sentence_with_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four children in order. The LinearLayout at R.id.linear_layout5_3 must exist too, even though no
   * field keeps it. The first absent id ends the lookup and is named in the exception.
   */
  public static ViewSentenceWithPlayerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_layout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout5_3;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.identifying_text_player;
      TextPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sentence_text;
      TextView sentenceText = ViewBindings.findChildViewById(rootView, id);
      if (sentenceText == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException instead.
      return new ViewSentenceWithPlayerBinding((LinearLayout) rootView, constraintLayout3, player,
          sentenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getTextPlayer searches R.id.textPlayer, not the identifying_text_player id behind the player
   * field, so the two need not be the same view; both accessors return null when the id is absent.
   */
  public android.widget.LinearLayout getPlayerContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.playerContainer); }
  public org.garratra.mvvm.view.hero.text.TextPlayer getTextPlayer() { return getRoot().findViewById(org.garratra.midalia.R.id.textPlayer); }
}
