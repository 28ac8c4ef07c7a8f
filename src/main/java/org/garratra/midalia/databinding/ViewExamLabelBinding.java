/*
 * Binds a layout whose root is itself the only bound view. inflate builds
 * R.layout.view_exam_label, and bind casts that root to TextView, so rootView and textView refer
 * to the same object.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewExamLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ViewExamLabelBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exam_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamLabelBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, because casting null succeeds;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Both fields receive this same
    // instance, so text set through either one changes the root.
    TextView textView = (TextView) rootView;

    return new ViewExamLabelBinding((TextView) rootView, textView);
  }
}
