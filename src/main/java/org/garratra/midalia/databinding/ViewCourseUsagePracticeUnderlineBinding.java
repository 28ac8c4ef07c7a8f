/*
 * Wraps a layout whose LinearLayout root has no child views bound by ID, so the binding holds only
 * the root. inflate builds the tree from the layout resource and attaches it to parent only on
 * request. It then passes the root to bind, which rejects null and casts.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class ViewCourseUsagePracticeUnderlineBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ViewCourseUsagePracticeUnderlineBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseUsagePracticeUnderlineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsagePracticeUnderlineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_usage_practice_underline, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseUsagePracticeUnderlineBinding bind(View rootView) {
    // A null root is rejected with a NullPointerException whose message is only the parameter
    // name; a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCourseUsagePracticeUnderlineBinding((LinearLayout) rootView);
  }
}
