/*
 * Binds the view_tooltips_triangle layout and keeps only its ConstraintLayout root. bind still
 * requires a triangle_view child of type LinearLayout and throws a NullPointerException naming
 * that id when the child is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewTooltipsTriangleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ViewTooltipsTriangleBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTooltipsTriangleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTooltipsTriangleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tooltips_triangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTooltipsTriangleBinding bind(View rootView) {
    // The cast runs before the child check, so a root of the wrong type fails first with
    // ClassCastException.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    LinearLayout triangleView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.triangle_view);
    if (triangleView == null) {
      // With a single lookup, the constant id is used directly and no tracking variable is needed.
      String missingId = rootView.getResources().getResourceName(R.id.triangle_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewTooltipsTriangleBinding(rootView2);
  }
}
