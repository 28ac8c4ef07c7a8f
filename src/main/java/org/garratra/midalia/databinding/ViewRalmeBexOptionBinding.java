/*
 * Binds the view_caption_review_option layout: a LinearLayout root with a single required
 * TextView, option_text. bind casts the root first and then finds the text view, throwing a
 * NullPointerException with the ID's resource name if it is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewRalmeBexOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView optionText;
  public ViewRalmeBexOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewRalmeBexOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewRalmeBexOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_caption_review_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewRalmeBexOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new ViewRalmeBexOptionBinding(rootLayout, optionText);
    }
    // id holds option_text here, the only ID that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
