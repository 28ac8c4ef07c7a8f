/*
 * Wraps the LinearLayout root of toast_answer_correct after checking that its iconTextView and
 * messageView children exist. Neither child is kept, so callers reach them only through the root.
 * inflate creates the tree and bind does the checks, throwing with the resource name of the first
 * missing ID.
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

public final class ToastAnswerCorrectBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ToastAnswerCorrectBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ToastAnswerCorrectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastAnswerCorrectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iconTextView first and messageView second, so when both are missing the exception
   * names iconTextView.
   */
  public static ToastAnswerCorrectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iconTextView;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails here with a
      // ClassCastException only once both children have been found.
      return new ToastAnswerCorrectBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
