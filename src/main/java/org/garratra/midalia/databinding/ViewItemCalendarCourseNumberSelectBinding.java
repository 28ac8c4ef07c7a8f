/*
 * Gives typed access to the five text views of the calendar course-number selector layout. inflate
 * builds the tree from R.layout.view_item_calendar_course_number_select and hands its root to
 * bind. bind checks six ids in a fixed order and stops at the first one that is absent. It then
 * throws, and the message carries that id's resource name. The layout root has to be a
 * FrameLayout. The select layout is checked for presence but is not kept in a field.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewItemCalendarCourseNumberSelectBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public ViewItemCalendarCourseNumberSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCalendarCourseNumberSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root keeps whatever
    // layout params the inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCalendarCourseNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // below, and attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_item_calendar_course_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCalendarCourseNumberSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    missingId: {
      // selectLayout must exist, or bind fails, but it is only checked here and never stored.
      id = R.id.selectLayout;
      // findChildViewById is generic, and the target type is inferred from the assignment. A view
      // of another class under this id fails with ClassCastException here rather than returning
      // null.
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The constructor parameters follow the order first to fifth. The FrameLayout cast fails if
      // bind is given a root of any other type.
      return new ViewItemCalendarCourseNumberSelectBinding((FrameLayout) rootView, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    // The id reaching here is always the last one tried, because each lookup assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
