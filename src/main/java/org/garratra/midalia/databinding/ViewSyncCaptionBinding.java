/*
 * Binds the view_sync_caption layout, whose LinearLayout root is the only view kept. bind needs
 * one child icon view to be present before it builds the binding, but does not store it.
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

public final class ViewSyncCaptionBinding implements ViewBinding {
  /**
   * The only field, as the icon checked in bind is not stored.
   */
  public final LinearLayout rootView;

  public ViewSyncCaptionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSyncCaptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSyncCaptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching, so bind sees the layout
    // root; attaching is left to addView.
    View root = inflater.inflate(R.layout.view_sync_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon with id R.id.second_icon_text must exist, or bind throws NullPointerException naming it. The
   * root cast comes only after that check.
   */
  public static ViewSyncCaptionBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.second_icon_text;
      // CoreIconTextView comes from the midalia core view package; here its only role is to show
      // that the child exists.
      CoreIconTextView syncCaptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncCaptionIcon == null) {
        break missingId;
      }

      return new ViewSyncCaptionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
