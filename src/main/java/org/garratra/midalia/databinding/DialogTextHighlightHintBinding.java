/*
 * Binds the dialog_text_highlight_hint layout and exposes its root, one button, one icon text view
 * and one plain view. bind requires seven IDs in a fixed order and throws, naming the first
 * missing ID, before it builds anything.
 */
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

import org.garratra.midalia.R;

public final class DialogTextHighlightHintBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton btnPositive;

  public final View vMoreButtonHint;

  public final CoreIconTextView tvCancel;

  /**
   * Arguments are stored under different names: closeButton becomes btnPositive, iconView becomes
   * tvCancel, and divider becomes vMoreButtonHint.
   */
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
    // attachToRoot is false, so the layout's own root comes back, and a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.dialog_text_highlight_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTextHighlightHintBinding bind(View rootView) {
    int id;
    // Each check sets id before searching, so a break leaves id naming the failing view. If button
    // is present but container is absent, the error names container.
    missingId: {
      id = R.id.button;
      AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text_view11;
      CoreIconTextView textView11 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.score_option0;
      CoreIconTextView textView13 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Passes the view with ID score_option0 as the icon argument, which ends up in tvCancel, and
      // the view with ID v as the divider argument, which ends up in vMoreButtonHint. The cast
      // throws ClassCastException unless the root is a LinearLayout.
      return new DialogTextHighlightHintBinding((LinearLayout) rootView, closeButton, textView13,
          v);
    }
    // The numeric ID is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
