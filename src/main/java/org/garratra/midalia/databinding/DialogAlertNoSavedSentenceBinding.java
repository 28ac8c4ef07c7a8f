/*
 * Binds the no-saved-sentence alert layout with a LinearLayout root. bind requires an ImageView
 * and three TextViews under the root, in a fixed order, and stores the three TextViews as fields
 * while dropping the image. The field names do not follow the layout IDs, so the mapping in bind
 * decides which view each field holds.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogAlertNoSavedSentenceBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view with the secondTextView ID.
   */
  public final TextView firstTextView;

  /**
   * Holds the view with the descriptionTextView ID.
   */
  public final TextView secondTextView;

  /**
   * Holds the view with the titleTextView ID.
   */
  public final TextView thirdTextView;

  public DialogAlertNoSavedSentenceBinding(LinearLayout rootView,
      TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAlertNoSavedSentenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertNoSavedSentenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root unattached; addView below attaches it on request and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_alert_no_saved_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertNoSavedSentenceBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked first but only for presence; the image is not stored, and its absence reports
      // emotionImageView.
      id = R.id.emotionImageView;
      ImageView emotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (emotionImageView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Arguments go in the field order first, second, third, which is not the order of the IDs'
      // names.
      return new DialogAlertNoSavedSentenceBinding((LinearLayout) rootView, firstTextView,
          secondTextView, thirdTextView);
    }
    // If the image and secondTextView exist but descriptionTextView does not, the message ends in
    // ":id/descriptionTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
