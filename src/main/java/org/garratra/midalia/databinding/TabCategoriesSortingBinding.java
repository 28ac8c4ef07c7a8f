/*
 * Inflates or wraps the tab_categories_sorting layout and exposes its ConstraintLayout root under
 * two fields. inflate creates the view tree and passes it to bind. bind checks that the tvSort
 * child exists before building the holder, and otherwise throws with the resource name of that ID.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class TabCategoriesSortingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout secondaryLayout;

  public TabCategoriesSortingBinding(ConstraintLayout rootView,
      ConstraintLayout secondaryLayout) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabCategoriesSortingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so the parent only supplies layout parameters; when
   * attachToParent is true the view is added by hand, which means parent must then be non-null.
   */
  public static TabCategoriesSortingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_categories_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabCategoriesSortingBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // rather than the missing-view message.
      ConstraintLayout secondaryLayout = (ConstraintLayout) rootView;

      id = R.id.tvSort;
      // tvSort only has to exist; the view found here is dropped, and the holder stores nothing
      // but the root.
      CoreIconTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView and secondaryLayout both receive the same ConstraintLayout object.
      return new TabCategoriesSortingBinding(secondaryLayout, secondaryLayout);
    }
    // Reached only through break, with id still holding the lookup that failed, here R.id.tvSort;
    // getResourceName turns that into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
