/*
 * Binds the course learning-mode switch alert layout with a LinearLayout root. bind requires
 * firstTextView and secondTextView, checked in that order, stores both, and throws naming the
 * first absent one.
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

public final class DialogAlertCourseSwitchLearningModeBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from the firstTextView ID, and secondTextView from the ID of the same name.
   */
  public final TextView firstTextView;

  public final TextView secondTextView;

  public DialogAlertCourseSwitchLearningModeBinding(LinearLayout rootView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAlertCourseSwitchLearningModeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertCourseSwitchLearningModeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_alert_course_switch_learning_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertCourseSwitchLearningModeBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked first, so if both text views are absent the error names firstTextView.
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new DialogAlertCourseSwitchLearningModeBinding((LinearLayout) rootView, firstTextView,
          secondTextView);
    }
    // id holds the failed lookup, and the message ends in ":id/firstTextView" or
    // ":id/secondTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
