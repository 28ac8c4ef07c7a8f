/*
 * Wraps R.layout.ft: a LinearLayout root holding one TextView. The root is exposed twice, as the
 * private rootView behind getRoot and as the public llKeyPoint.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;

/** Binding of R.layout.ft: one key point of a caption line on the Video Pro landing page. */
public final class ViewEditorItemTextBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LinearLayout llKeyPoint;
  @NonNull public final TextView tvText;

  private ViewEditorItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    // llKeyPoint is the root itself, not a child found by id, so it and getRoot always give the
    // same view.
    this.llKeyPoint = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewEditorItemTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ft, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static ViewEditorItemTextBinding bind(@NonNull View rootView) {
    // Only tvText is looked up; if R.id.tvText is missing, findViewById returns null and tvText is
    // null.
    return new ViewEditorItemTextBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvText));
  }
}
