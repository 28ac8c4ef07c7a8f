/*
 * Binds the play captions list item. bind requires a LinearLayout at R.id.captions_container and a
 * CoreIconTextView at R.id.first_icon_text. It returns a binding that keeps the LinearLayout root
 * and the captions container, and throws a NullPointerException naming the first missing id
 * otherwise.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemPlayCaptionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout captionsContainer;

  public HolderItemPlayCaptionsBinding(LinearLayout rootView,
      LinearLayout captionsContainer) {
    this.rootView = rootView;
    this.captionsContainer = captionsContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The play row under the name its holder's adapter uses. */
  public LinearLayout getLlPlaySentence() { return captionsContainer; }

  public static HolderItemPlayCaptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemPlayCaptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attachment happens afterwards via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_item_play_captions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemPlayCaptionsBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.captions_container;
      LinearLayout captionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionsContainer == null) {
        break missingId;
      }

      // bind fails unless this icon view exists, but the binding exposes no field for it.
      id = R.id.first_icon_text;
      CoreIconTextView moreImageTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreImageTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // lookups have passed.
      return new HolderItemPlayCaptionsBinding((LinearLayout) rootView, captionsContainer);
    }
    // Example: if captions_container is found but first_icon_text is not, id still holds
    // R.id.first_icon_text and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
