/*
 * Gives typed access to the children of the view_section_network_content layout so callers need
 * not look them up by id. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each required child in a fixed order, stops at the first one that is absent, and
 * otherwise hands the found views to the constructor. Six LinearLayouts and two TextViews are
 * kept; a progress bar and two more text views are only checked for presence. The getLl accessors
 * at the end run a fresh lookup on each call, outside the checks done by bind.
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

public final class ViewSectionNetworkContentBinding implements ViewBinding {
  /**
   * The layout's root view, cast to FrameLayout in bind and returned by getRoot.
   */
  public final FrameLayout rootView;

  /**
   * Bound from R.id.first_layout_5; the five fields after it come from the ids in bind, in the
   * same order.
   */
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final TextView titleText;

  public final TextView messageText;

  public ViewSectionNetworkContentBinding(FrameLayout rootView,
      LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout,
      LinearLayout fifthLayout, LinearLayout sixthLayout,
      TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewSectionNetworkContentBinding inflate(LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewSectionNetworkContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view, so root is always the layout's own root; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_section_network_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSectionNetworkContentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the search, so a break leaves id holding the view that
    // failed; code after this block runs only for a missing view.
    missingId: {
      id = R.id.first_layout_5;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_layout_6;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout_5;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout_3;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      // The progress bar and the two text views after it must exist for bind to succeed, yet none
      // of them is stored in a field.
      id = R.id.progress_bar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.text_view35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.text_view40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.title_text_13;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ViewSectionNetworkContentBinding((FrameLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLayout, titleText, messageText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These accessors use ids that bind never checks; findViewById searches the whole tree on every
   * call and returns null when no view has the id.
   */
  public android.widget.LinearLayout getLlProgress() { return getRoot().findViewById(org.garratra.midalia.R.id.llProgress); }
  public android.widget.LinearLayout getLlRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.llRetry); }
  public android.widget.LinearLayout getLlBtnRetry() { return getRoot().findViewById(org.garratra.midalia.R.id.llBtnRetry); }
  public android.widget.LinearLayout getLlLogin() { return getRoot().findViewById(org.garratra.midalia.R.id.llLogin); }
  public android.widget.LinearLayout getLlBtnLogin() { return getRoot().findViewById(org.garratra.midalia.R.id.llBtnLogin); }
  public android.widget.LinearLayout getLlNoResult() { return getRoot().findViewById(org.garratra.midalia.R.id.llNoResult); }
}
