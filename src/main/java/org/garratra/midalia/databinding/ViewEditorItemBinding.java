/*
 * Wraps R.layout.fs: a LinearLayout root with a number, two sentence text views and a LinearLayout
 * for key points. inflate creates the tree, and bind reads the four children with findViewById
 * into final fields. The root field is private and reached through getRoot.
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

/** Binding of R.layout.fs: one caption line of the Video Pro landing page's key points. */
public final class ViewEditorItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvNumber;
  @NonNull public final TextView tvOriginalSentence;
  @NonNull public final TextView tvTranslatedSentence;
  /**
   * A container, not a text view, so callers can add child views to it.
   */
  @NonNull public final LinearLayout llKeyPoints;

  private ViewEditorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvOriginalSentence,
      @NonNull TextView tvTranslatedSentence, @NonNull LinearLayout llKeyPoints) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvOriginalSentence = tvOriginalSentence;
    this.tvTranslatedSentence = tvTranslatedSentence;
    this.llKeyPoints = llKeyPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewEditorItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.fs, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewEditorItemBinding bind(@NonNull View rootView) {
    // Arguments are positional, so the four ids must stay in constructor order. Each result is
    // cast to its parameter type, so a wrong view type throws ClassCastException.
    return new ViewEditorItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvNumber),
        rootView.findViewById(R.id.tvOriginalSentence), rootView.findViewById(R.id.tvTranslatedSentence),
        rootView.findViewById(R.id.llKeyPoints));
  }
}
