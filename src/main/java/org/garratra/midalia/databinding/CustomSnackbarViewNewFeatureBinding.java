/*
 * Binds the new-feature snackbar layout, whose root is a ConstraintLayout. bind requires four
 * descendants, a ConstraintLayout, two CoreIconTextViews and a TextView, and throws naming the
 * first one absent. The binding keeps only the root, so the children can be reached from getRoot
 * but not through fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class CustomSnackbarViewNewFeatureBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CustomSnackbarViewNewFeatureBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomSnackbarViewNewFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSnackbarViewNewFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; with attachToParent true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.custom_snackbar_view_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSnackbarViewNewFeatureBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The search runs beneath rootView, so the root's own ID does not count as this container.
      id = R.id.bigContainer;
      ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.closeIconButton;
      CoreIconTextView closeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (closeIconButton == null) {
        break missingId;
      }

      id = R.id.learnMoreContinueTextView;
      // Found by the learnMoreContinueTextView ID; the local is dropped after its null check, as
      // are the other three children.
      CoreIconTextView fbGroupIconButton = ViewBindings.findChildViewById(rootView, id);
      if (fbGroupIconButton == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // Only the root is stored, cast to ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new CustomSnackbarViewNewFeatureBinding((ConstraintLayout) rootView);
    }
    // id holds the failed lookup, in the order bigContainer, closeIconButton,
    // learnMoreContinueTextView, hintTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
