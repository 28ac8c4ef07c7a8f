/*
 * Binds the no-saved-word alert layout, whose root is a LinearLayout. bind checks an ImageView and
 * three TextViews in a fixed order, keeps the three TextViews and drops the image. Each field
 * takes its view from an ID with a different name, set by the lookups in bind.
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

public final class DialogAlertNoSavedWordBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view found under the secondTextView ID.
   */
  public final TextView firstTextView;

  /**
   * Holds the view found under the descriptionTextView ID.
   */
  public final TextView secondTextView;

  /**
   * Holds the view found under the titleTextView ID.
   */
  public final TextView thirdTextView;

  public DialogAlertNoSavedWordBinding(LinearLayout rootView,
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

  public static DialogAlertNoSavedWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertNoSavedWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null for addView; with false it only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_alert_no_saved_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertNoSavedWordBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Only a presence check; the ImageView is dropped, and when it is absent the error names
      // emotionImageView before any text view is searched.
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

      // A root that is not a LinearLayout throws ClassCastException here, once all four lookups
      // have passed.
      return new DialogAlertNoSavedWordBinding((LinearLayout) rootView, firstTextView,
          secondTextView, thirdTextView);
    }
    // id holds the first failed lookup in the order image, secondTextView, descriptionTextView,
    // titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
