package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

/**
 * View binding for the text highlight hint dialog. It keeps the root, the close button, the icon
 * and the divider.
 */
public final class DialogTextHighlightHintBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton btnPositive;

  public final View vMoreButtonHint;

  public final CoreIconTextView tvCancel;

  public DialogTextHighlightHintBinding(LinearLayout rootView,
      AppCompatButton closeButton, CoreIconTextView iconView,
      View divider) {
    this.rootView = rootView;
    this.btnPositive = closeButton;
    this.vMoreButtonHint = divider;
    this.tvCancel = iconView;
  }

  // Root view of this binding.
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTextHighlightHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTextHighlightHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558628, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTextHighlightHintBinding bind(View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out with id still set to that view's ID. All
    // seven IDs are required.
    missingId: {
      id = 2131363246;
      AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131364048;
      ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = 2131364847;
      CoreIconTextView textView11 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131364892;
      CoreIconTextView textView13 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131365458;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131365471;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131365595;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogTextHighlightHintBinding((LinearLayout) rootView, closeButton, textView13,
          v);
    }
    // Reached only through a break. The message names the resource for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
