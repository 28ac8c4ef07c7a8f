/*
 * Binds the information-dialog layout: inflate builds R.layout.view_information_dialog, and bind
 * checks four children under a FrameLayout root but keeps only the background LinearLayout and the
 * RecyclerView. bind throws a NullPointerException naming the first id it cannot find.
 * getLlDotArea resolves one more view on demand, outside bind's checks.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class ViewInformationDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBackground;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewInformationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayoutBackground, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayoutBackground = linearLayoutBackground;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_information_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformationDialogBinding bind(@NonNull View rootView) {
    // On failure, id names the view that was missing.
    int id;
    missingId: {
      // The container id must resolve to a ConstraintLayout; it is checked for presence only and
      // not stored.
      id = R.id.container;
      ConstraintLayout constraintLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBar == null) {
        break missingId;
      }

      id = R.id.linear_layout_background;
      LinearLayout linearLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBackground == null) {
        break missingId;
      }

      // Also checked for presence only; its absence makes bind throw even though no field holds
      // it.
      id = R.id.linear_layout_title;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new ViewInformationDialogBinding((FrameLayout) rootView, linearLayoutBackground,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Calls findViewById on the root every time it is invoked rather than reading a stored field.
   * bind never checks llDotArea, so this returns null when the layout has no such view.
   */
  public android.widget.LinearLayout getLlDotArea() { return getRoot().findViewById(org.garratra.midalia.R.id.llDotArea); }
}
