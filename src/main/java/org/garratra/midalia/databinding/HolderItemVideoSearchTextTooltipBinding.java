/*
 * Binds the single-text tooltip layout. inflate builds
 * R.layout.holder_item_video_search_text_tooltip, and bind requires only R.id.tooltipText below a
 * LinearLayout root, throwing with the id name when it is absent.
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

public final class HolderItemVideoSearchTextTooltipBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tooltipText;

  public HolderItemVideoSearchTextTooltipBinding(LinearLayout rootView,
      TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemVideoSearchTextTooltipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemVideoSearchTextTooltipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_item_video_search_text_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemVideoSearchTextTooltipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found, so a missing tooltipText is
      // reported before a wrong root type.
      return new HolderItemVideoSearchTextTooltipBinding((LinearLayout) rootView, tooltipText);
    }
    // Reached only when tooltipText was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
