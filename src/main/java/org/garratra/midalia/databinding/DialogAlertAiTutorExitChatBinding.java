/*
 * Binds the AI tutor exit-chat alert layout with a LinearLayout root. bind requires two TextViews,
 * firstTextView and secondTextView, and stores them as fields. The positive and negative action
 * views are not checked by bind; their getters search the root on every call.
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

public final class DialogAlertAiTutorExitChatBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public DialogAlertAiTutorExitChatBinding(LinearLayout rootView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAlertAiTutorExitChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertAiTutorExitChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root detached; addView below attaches it only on request and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.dialog_alert_ai_tutor_exit_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertAiTutorExitChatBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.firstTextView;
      // Checked before secondTextView, so a layout lacking both reports firstTextView.
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new DialogAlertAiTutorExitChatBinding((LinearLayout) rootView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever of the two lookups failed, and the message ends in its entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Runs findViewById on every call and returns null if the layout has no tvActionPositive view.
   */
  public android.widget.TextView getTvActionPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionPositive); }
  /**
   * Same on-demand search for tvActionNegative, with null when it is absent.
   */
  public android.widget.TextView getTvActionNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionNegative); }
}
