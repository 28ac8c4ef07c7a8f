/*
 * Binds the course mode spinner row, and the binding keeps only its LinearLayout root. bind still
 * requires the children tvMode and tvTitle, checked in that order, and throws an exception naming
 * the first absent one. A layout without either child therefore cannot be bound. inflate creates
 * the row detached and then binds it.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemCourseModeSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HolderItemCourseModeSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemCourseModeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemCourseModeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the parent must be non-null for the
    // add below.
    View root = inflater.inflate(R.layout.holder_item_course_mode_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemCourseModeSpinnerBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    missingId: {
      // If tvMode is absent, id stays at R.id.tvMode and tvTitle is never looked up.
      id = R.id.tvMode;
      CoreIconTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new HolderItemCourseModeSpinnerBinding((LinearLayout) rootView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
