/*
 * Wraps R.layout.je: its LinearLayout root, exposed as the public llContent, and one TextView
 * found by the id tvExplain. There is no separate rootView field, and getRoot returns llContent.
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

/** Binding for an answer option of the video quiz (layout je): its row and its text. */
public final class ViewQuestionChoiceAnswerBinding implements ViewBinding {
  @NonNull public final LinearLayout llContent;
  @NonNull public final TextView tvExplain;

  private ViewQuestionChoiceAnswerBinding(@NonNull LinearLayout llContent, @NonNull TextView tvExplain) {
    this.llContent = llContent;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared to return View, so callers that need the LinearLayout use llContent directly.
    return llContent;
  }


  @NonNull
  public static ViewQuestionChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.je, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewQuestionChoiceAnswerBinding bind(@NonNull View rootView) {
    // The root cast fails if je's root is not a LinearLayout; an absent tvExplain leaves that
    // field null.
    return new ViewQuestionChoiceAnswerBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvExplain));
  }
}
