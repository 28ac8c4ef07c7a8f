/*
 * Wraps R.layout.jg, keeping its root as a plain View along with one TextView found by the id
 * tvExplainContent.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

/** Binding for a title row of the video quiz (layout jg). */
public final class ViewQuestionTitleEnBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView tvExplainContent;

  private ViewQuestionTitleEnBinding(@NonNull View rootView, @NonNull TextView tvExplainContent) {
    this.rootView = rootView;
    this.tvExplainContent = tvExplainContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewQuestionTitleEnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jg, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewQuestionTitleEnBinding bind(@NonNull View rootView) {
    // The root is stored without a cast, so any root type is accepted. Only the text view lookup
    // is typed, and a view of another type at that id throws ClassCastException.
    return new ViewQuestionTitleEnBinding(rootView, rootView.findViewById(R.id.tvExplainContent));
  }
}
