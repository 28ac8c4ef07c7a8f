/*
 * Binds the dialogue answer layout, a LinearLayout root holding an image, an inner linear layout
 * and three text views. inflate creates the tree from the layout resource and hands its root to
 * bind. bind looks up five IDs in order and throws a NullPointerException naming the first absent
 * one, so a returned binding has no null child field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewDialogueAnswerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  /**
   * Holds the view found under R.id.dialogueLinearLayout, not the root.
   */
  public final LinearLayout linearLayout;

  /**
   * textView1 to textView3 hold the views under R.id.dialogueTextView1 to R.id.dialogueTextView3,
   * in that order.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public ViewDialogueAnswerBinding(LinearLayout rootView, ImageView imageView,
      LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewDialogueAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogueAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialogue_answer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogueAnswerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dialogueLinearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another class fails with
      // ClassCastException even if a text view is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.dialogueTextView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.dialogueTextView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.dialogueTextView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView_ is the root already cast above and becomes the rootView field.
      return new ViewDialogueAnswerBinding(rootView_, imageView, linearLayout,
          textView1, textView2, textView3);
    }
    // If R.id.dialogueTextView2 is missing, id holds that value at the break and its resource name
    // ends the message; R.id.dialogueTextView3 is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
