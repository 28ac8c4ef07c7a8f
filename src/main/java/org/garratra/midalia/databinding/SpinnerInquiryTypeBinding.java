/*
 * Wraps the spinner_inquiry_type layout, whose root is a single TextView, so callers get that view
 * already typed. inflate creates the view and hands it to bind, and bind can also be called on a
 * view inflated elsewhere.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class SpinnerInquiryTypeBinding implements ViewBinding {
  public final TextView rootView;

  public SpinnerInquiryTypeBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SpinnerInquiryTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerInquiryTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_inquiry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null argument is rejected up front, with the parameter name as the message; a non-null view
   * that is not a TextView fails the cast with a ClassCastException instead.
   */
  public static SpinnerInquiryTypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerInquiryTypeBinding((TextView) rootView);
  }
}
