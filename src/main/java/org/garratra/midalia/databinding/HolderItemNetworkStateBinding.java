/*
 * Wraps the network-state list item layout in a view binding. inflate builds the view tree from
 * its layout resource and hands the root to bind. bind looks up six required child views by id in
 * a fixed order and, if all are found, returns a binding that holds the FrameLayout root, three
 * LinearLayouts and two TextViews as final fields. If any lookup returns null, bind throws a
 * NullPointerException naming the first absent id, so no partial binding is ever returned.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class HolderItemNetworkStateBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Field names follow position, not ids: bind fills firstLayout, secondLayout and thirdLayout
   * from R.id.first_layout_6, R.id.fifth_layout and R.id.sixth_layout, and firstTextView and
   * secondTextView from R.id.first_text_view_6 and R.id.message_text.
   */
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public HolderItemNetworkStateBinding(FrameLayout rootView,
      LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView firstTextView,
      TextView secondTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root stays detached and gets no layout params from a container.
   */
  public static HolderItemNetworkStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemNetworkStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent is still used
    // to build the root's layout params; with attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.holder_item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemNetworkStateBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.first_layout_6;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // bind fails unless this ProgressBar exists, though no field of the binding holds it.
      id = R.id.progress_bar;
      ProgressBar firstProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.first_text_view_6;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a top view that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      return new HolderItemNetworkStateBinding((FrameLayout) rootView, firstLayout, secondLayout,
          thirdLayout, firstTextView, secondTextView);
    }
    // id still holds the last id tried, which is the first one absent. For example, if the third
    // lookup fails, the name for R.id.sixth_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
