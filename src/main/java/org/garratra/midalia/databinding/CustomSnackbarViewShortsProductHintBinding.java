/*
 * Binds the shorts product-hint snackbar layout with a ConstraintLayout root. bind requires four
 * descendants under the root, in the order container, detail text, learn-more icon view and title
 * text, and throws naming the first one absent. Only the root is kept, so callers work with
 * children through getRoot.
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

public final class CustomSnackbarViewShortsProductHintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CustomSnackbarViewShortsProductHintBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomSnackbarViewShortsProductHintBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSnackbarViewShortsProductHintBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attaching waits for addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_snackbar_view_shorts_product_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSnackbarViewShortsProductHintBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bigContainer;
      ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreContinueTextView;
      // A view with this ID that is not a CoreIconTextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      CoreIconTextView learnMoreContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreContinueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Each child found above serves only as a presence check; the instance wraps the cast root
      // alone.
      return new CustomSnackbarViewShortsProductHintBinding((ConstraintLayout) rootView);
    }
    // id holds the lookup that broke out, e.g. ":id/titleTextView" when the other three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
