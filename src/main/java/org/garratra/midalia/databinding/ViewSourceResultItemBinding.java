/*
 * Binds the source result item layout: a LinearLayout root holding a detail layout, an icon text
 * view, a search text view and a result text. bind looks up each of the four in order and stops at
 * the first absent one, throwing with its resource name. When all four are found, each is kept in
 * a field, so the binding holds exactly the views it checked.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.midalia.R;

public final class ViewSourceResultItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout detailLayout;

  public final CoreIconTextView iconText;

  public final CoreTextSearchTextView searchText;

  public final TextView resultText;

  /**
   * The argument order matches both the field order and the order in which bind looks up the
   * views.
   */
  public ViewSourceResultItemBinding(LinearLayout rootView,
      LinearLayout detailLayout, CoreIconTextView iconText,
      CoreTextSearchTextView searchText, TextView resultText) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.iconText = iconText;
    this.searchText = searchText;
    this.resultText = resultText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSourceResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSourceResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The root is
    // then added once, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_source_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSourceResultItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detailLayout;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.iconText;
      CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // If the view with this id is not a CoreTextSearchTextView, the cast throws
      // ClassCastException instead of the missing-view error.
      id = R.id.searchText;
      CoreTextSearchTextView searchText = (CoreTextSearchTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // This is the last required child. If only this one is missing, id equals resultText when
      // the block exits.
      id = R.id.resultText;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with ClassCastException.
      return new ViewSourceResultItemBinding((LinearLayout) rootView, detailLayout, iconText,
          searchText, resultText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
