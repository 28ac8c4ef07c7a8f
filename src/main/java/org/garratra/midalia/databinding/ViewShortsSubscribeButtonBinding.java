/*
 * Binds the view_shorts_subscribe_button layout, whose LinearLayout root is itself the button.
 * bind keeps that root twice, as rootView and as button, and requires one child text view for the
 * button label.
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

public final class ViewShortsSubscribeButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both fields.
   */
  public final LinearLayout button;

  public final TextView subscribeButtonText;

  public ViewShortsSubscribeButtonBinding(LinearLayout rootView,
      LinearLayout button, TextView subscribeButtonText) {
    this.rootView = rootView;
    this.button = button;
    this.subscribeButtonText = subscribeButtonText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewShortsSubscribeButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewShortsSubscribeButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shorts_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewShortsSubscribeButtonBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched.
      LinearLayout button = (LinearLayout) rootView;

      // This is the only lookup, so any break carries R.id.subscribe_button_text.
      id = R.id.subscribe_button_text;
      TextView subscribeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonText == null) {
        break missingId;
      }

      // The cast is repeated here; it yields the same view already held in button.
      return new ViewShortsSubscribeButtonBinding((LinearLayout) rootView, button,
          subscribeButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
