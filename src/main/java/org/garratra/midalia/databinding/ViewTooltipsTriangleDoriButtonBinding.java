/*
 * Binds the view_tooltips_triangle_dori_button layout, storing only its ConstraintLayout root.
 * bind requires a ConstraintLayout, a LinearLayout and a CoreIconTextView below the root and
 * throws at the first one missing. getMain returns the same root as getRoot, typed as
 * ConstraintLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewTooltipsTriangleDoriButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ViewTooltipsTriangleDoriButtonBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTooltipsTriangleDoriButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTooltipsTriangleDoriButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tooltips_triangle_dori_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTooltipsTriangleDoriButtonBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The search starts below the root, so this id has to match a nested ConstraintLayout, not
      // the root itself.
      id = R.id.button_constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.button_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.button_icon_text;
      CoreIconTextView textView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Even after all checks pass, this fails with ClassCastException if the inflated root is not
      // a ConstraintLayout.
      return new ViewTooltipsTriangleDoriButtonBinding((ConstraintLayout) rootView);
    }
    // id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The reminder's root, as the guest video screen names it. */
  public ConstraintLayout getMain() { return rootView; }
}
