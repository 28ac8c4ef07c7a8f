/*
 * Binds the report-and-block snackbar layout with a ConstraintLayout root. bind requires a
 * container and two TextViews under the root, checked in order, and keeps none of them; the
 * binding holds only the root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class CustomSnackbarViewReportAndBlockBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CustomSnackbarViewReportAndBlockBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomSnackbarViewReportAndBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSnackbarViewReportAndBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_snackbar_view_report_and_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSnackbarViewReportAndBlockBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked first, so a layout with no descendants at all reports bigContainer.
      id = R.id.bigContainer;
      ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.cellTextView;
      TextView cellTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // The three found children are dropped; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CustomSnackbarViewReportAndBlockBinding((ConstraintLayout) rootView);
    }
    // With the container present but no cell text, the message ends in ":id/cellTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
