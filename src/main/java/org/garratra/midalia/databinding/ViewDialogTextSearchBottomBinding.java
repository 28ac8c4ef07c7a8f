/*
 * Binds a layout whose LinearLayout root has no child views looked up by ID, so the binding
 * carries the root alone. inflate builds the tree from the layout resource, adds it to parent only
 * when asked and passes the root to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class ViewDialogTextSearchBottomBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ViewDialogTextSearchBottomBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewDialogTextSearchBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogTextSearchBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_text_search_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogTextSearchBottomBinding bind(View rootView) {
    // Null is rejected with a NullPointerException whose message is only the parameter name; a
    // root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDialogTextSearchBottomBinding((LinearLayout) rootView);
  }
}
