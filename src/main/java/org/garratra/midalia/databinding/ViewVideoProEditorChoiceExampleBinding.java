/*
 * Wraps R.layout.fp: a LinearLayout root with a TextSearchTextView and a TextView. inflate creates
 * the tree, and bind fills both fields with findViewById, with no check that they were found.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;
import org.garratra.toolkit.view.TextSearchTextView;

/** Binding of R.layout.fp: one example sentence of an editor's note, with its translation. */
public final class ViewVideoProEditorChoiceExampleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Typed as TextSearchTextView, so the view at this id in fp must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull public final TextSearchTextView tvOriginalText;
  @NonNull public final TextView tvTranslatedText;

  private ViewVideoProEditorChoiceExampleBinding(@NonNull LinearLayout rootView, @NonNull TextSearchTextView tvOriginalText,
      @NonNull TextView tvTranslatedText) {
    this.rootView = rootView;
    this.tvOriginalText = tvOriginalText;
    this.tvTranslatedText = tvTranslatedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewVideoProEditorChoiceExampleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; otherwise it only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fp, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewVideoProEditorChoiceExampleBinding bind(@NonNull View rootView) {
    // Ids are passed by position, original text then translated text, to match the constructor.
    return new ViewVideoProEditorChoiceExampleBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvOriginalText),
        rootView.findViewById(R.id.tvTranslatedText));
  }
}
