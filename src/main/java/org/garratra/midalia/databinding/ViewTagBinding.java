/*
 * Binds the view_tag layout: a LinearLayout root with one required text view, kept as tagText.
 * inflate builds the tree and calls bind, which reports the id if that view is missing.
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

public final class ViewTagBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tagText;

  public ViewTagBinding(LinearLayout rootView, TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so that attaching happens only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTagBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single lookup, so a break always names R.id.tag_text.
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a root of another type with the text present
      // throws ClassCastException.
      return new ViewTagBinding((LinearLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
