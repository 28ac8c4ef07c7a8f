/*
 * Wraps R.layout.fo: a LinearLayout root with three TextSearchTextView children and a LinearLayout
 * for examples. bind reads the four children by id with findViewById, unchecked. The root field is
 * private, behind getRoot.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;
import org.garratra.toolkit.view.TextSearchTextView;

/** Binding of R.layout.fo: one item of a caption line's editor's notes, with its examples. */
public final class ViewVideoProEditorChoiceItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextSearchTextView tvText;
  @NonNull public final TextSearchTextView tvDescription;
  @NonNull public final TextSearchTextView tvExampleWord;
  /**
   * A container for added child views rather than a text view.
   */
  @NonNull public final LinearLayout llExamples;

  private ViewVideoProEditorChoiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextSearchTextView tvText,
      @NonNull TextSearchTextView tvDescription, @NonNull TextSearchTextView tvExampleWord, @NonNull LinearLayout llExamples) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvDescription = tvDescription;
    this.tvExampleWord = tvExampleWord;
    this.llExamples = llExamples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewVideoProEditorChoiceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fo, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewVideoProEditorChoiceItemBinding bind(@NonNull View rootView) {
    // The three TextSearchTextView results share one type, so swapping their ids compiles and
    // casts fine yet puts text into the wrong views. Keep the order: text, description, example
    // word, examples.
    return new ViewVideoProEditorChoiceItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvText),
        rootView.findViewById(R.id.tvDescription), rootView.findViewById(R.id.tvExampleWord), rootView.findViewById(R.id.llExamples));
  }
}
