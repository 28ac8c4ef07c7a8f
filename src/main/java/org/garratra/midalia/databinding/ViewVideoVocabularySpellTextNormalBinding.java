/*
 * Binds view_video_vocabulary_spell_text_normal, a layout whose root is itself a TextView, so bind
 * looks nothing up and only casts the root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewVideoVocabularySpellTextNormalBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind passes that one view as
   * both arguments.
   */
  public final TextView firstTextView;

  public ViewVideoVocabularySpellTextNormalBinding(TextView rootView,
      TextView firstTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewVideoVocabularySpellTextNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoVocabularySpellTextNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_vocabulary_spell_text_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoVocabularySpellTextNormalBinding bind(View rootView) {
    // Checked explicitly because there are no child lookups; without it a null root would pass the
    // cast and reach the constructor as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root text view is also the layout's only text view.
    TextView textView = (TextView) rootView;

    return new ViewVideoVocabularySpellTextNormalBinding(textView, textView);
  }
}
