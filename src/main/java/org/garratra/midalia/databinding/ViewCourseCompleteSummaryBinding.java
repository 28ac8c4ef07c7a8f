/*
 * Binds the view_course_complete_summary layout: a RelativeLayout root holding a FrameLayout, a
 * title TextView and a divider found as a plain View. bind looks these up by ID in that order and
 * throws a NullPointerException naming the first one absent. Otherwise it builds the binding
 * around the cast root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewCourseCompleteSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final View dividerView;
  @NonNull
  public final TextView textView;
  /**
   * The constructor takes the text view before the divider, unlike the field order. If a caller
   * swaps the two, the call fails to compile, because a value typed as plain View cannot fill the
   * TextView slot.
   */
  public ViewCourseCompleteSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
    this.textView = textView;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewCourseCompleteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewCourseCompleteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching follows below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_course_complete_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewCourseCompleteSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_layout_3;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_split_line_title;
      // No cast happens here, so any view type under view_split_line_title is accepted; only its
      // presence is checked.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ViewCourseCompleteSummaryBinding((RelativeLayout) rootView, frameLayout, textView,
          dividerView);
    }
    // id holds the ID whose lookup failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
