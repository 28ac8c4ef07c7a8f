/*
 * Wraps view_course_usage_dictation_text_input, whose root is a ConstraintLayout holding an
 * EditText, an ImageView and two TextViews. inflate builds the tree and calls bind. bind casts the
 * root first and then requires five child ids, one of them a LinearLayout that is checked but not
 * kept. Any missing child ends in a NullPointerException naming that id.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewCourseUsageDictationTextInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Child with id editText.
   */
  public final EditText inputEditText;

  public final ImageView iconImageView;

  /**
   * Holds title_text_7; secondTextView holds tvHint.
   */
  public final TextView firstTextView;

  public final TextView secondTextView;

  public ViewCourseUsageDictationTextInputBinding(ConstraintLayout rootView,
      EditText inputEditText, ImageView iconImageView,
      TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.iconImageView = iconImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseUsageDictationTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageDictationTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_usage_dictation_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseUsageDictationTextInputBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException without reaching the missing-id report.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.editText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.ivMandarin;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Required for bind to succeed, though the binding keeps no reference to it.
      id = R.id.inflate_include;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_text_7;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ViewCourseUsageDictationTextInputBinding(rootView1, inputEditText,
          iconImageView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
