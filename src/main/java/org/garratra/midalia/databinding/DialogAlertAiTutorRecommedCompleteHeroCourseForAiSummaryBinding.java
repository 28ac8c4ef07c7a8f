/*
 * Binds the alert layout recommending the hero course before an AI summary; its root is a
 * LinearLayout. bind requires a single TextView and stores it. The positive action view is left
 * out of that check and is looked up on each call to its getter.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from the secondTextView ID in bind, despite the field's name.
   */
  public final TextView textView;

  public DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding(
      LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_ai_tutor_recommed_complete_hero_course_for_ai_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding bind(
      View rootView) {
    // The required child must exist; otherwise its ID is reported.
    int id;
    missingId: {
      id = R.id.secondTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // With only one required child, reaching here means that TextView exists; the cast still
      // throws ClassCastException for a non-LinearLayout root.
      return new DialogAlertAiTutorRecommedCompleteHeroCourseForAiSummaryBinding((LinearLayout) rootView, textView);
    }
    // id can only be R.id.secondTextView here, so the message always ends in ":id/secondTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Searches the root anew on each call and returns null if tvActionPositive is not in the layout.
   */
  public android.widget.TextView getTvActionPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionPositive); }
}
