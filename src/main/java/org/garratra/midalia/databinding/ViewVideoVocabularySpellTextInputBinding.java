/*
 * Binds view_video_vocabulary_spell_text_input, a ConstraintLayout root holding an edit text, an
 * icon and two text views. inflate creates the tree and passes it to bind, which casts the root
 * first and then checks five ids in order before building the binding.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewVideoVocabularySpellTextInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from editText; imageView comes from imageView_icon, firstTextView from
   * spellFirstTextView and secondTextView from textView_answer.
   */
  public final EditText editText;

  public final ImageView imageView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ViewVideoVocabularySpellTextInputBinding(ConstraintLayout rootView,
      EditText editText, ImageView imageView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewVideoVocabularySpellTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoVocabularySpellTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so bind receives the layout root itself; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_video_vocabulary_spell_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoVocabularySpellTextInputBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // linearLayout9 is checked only for presence and is not stored; without it, bind throws and
      // names that id.
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.spellFirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.textView_answer;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ViewVideoVocabularySpellTextInputBinding(rootView1, editText,
          imageView, firstTextView, secondTextView);
    }
    // Reached only through a break, with id naming the first lookup that returned null, for
    // example R.id.imageView_icon when the edit text exists but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
