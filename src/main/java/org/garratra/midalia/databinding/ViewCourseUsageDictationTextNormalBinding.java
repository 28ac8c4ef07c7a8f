/*
 * Wraps view_course_usage_dictation_text_normal, whose whole layout is a single TextView. bind
 * does no child lookups; it casts the root and stores it in both fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewCourseUsageDictationTextNormalBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * Same object as rootView, because the layout has no children to find.
   */
  public final TextView textView;

  public ViewCourseUsageDictationTextNormalBinding(TextView rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseUsageDictationTextNormalBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageDictationTextNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_usage_dictation_text_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseUsageDictationTextNormalBinding bind(View rootView) {
    // This explicit check gives a NullPointerException labelled rootView instead of one raised
    // later by the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ViewCourseUsageDictationTextNormalBinding((TextView) rootView, textView);
  }
}
