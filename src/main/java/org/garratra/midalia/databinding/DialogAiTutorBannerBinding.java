/*
 * Binds the AI tutor banner dialog layout, whose root is a LinearLayout. bind looks up a
 * ConstraintLayout, an inner LinearLayout and a CoreIconTextView in order, throws on the first
 * absent, and stores all three with the root. The field names do not all match the layout IDs they
 * come from.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogAiTutorBannerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from the R.id.container lookup in bind.
   */
  public final ConstraintLayout constraintLayout;

  public final LinearLayout contentLayout;

  /**
   * Filled from the bannerIconTextView ID, not an ID of the same name.
   */
  public final CoreIconTextView iconTextView;

  public DialogAiTutorBannerBinding(LinearLayout rootView,
      ConstraintLayout constraintLayout, LinearLayout contentLayout,
      CoreIconTextView iconTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.iconTextView = iconTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogAiTutorBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiTutorBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens at addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ai_tutor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAiTutorBannerBinding bind(View rootView) {
    // Checks each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bannerIconTextView;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, container, content layout, icon view; a root
      // that is not a LinearLayout throws ClassCastException.
      return new DialogAiTutorBannerBinding((LinearLayout) rootView, container, contentLayout,
          iconTextView);
    }
    // With the container found but no content layout, the message ends in ":id/contentLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
