/*
 * Binds the view_course_bottom_simple_player layout: a ConstraintLayout root with two required
 * CoreIconTextView children, first_icon_text and second_icon_text. inflate creates the tree and
 * passes its root to bind. bind looks both icons up in that order and throws a
 * NullPointerException naming the first one absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewCourseBottomSimplePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final CoreIconTextView firstIconText;
  @NonNull
  public final CoreIconTextView secondIconText;
  /**
   * Stores the two icons as given; bind passes the view found under first_icon_text first.
   */
  public ViewCourseBottomSimplePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoreIconTextView firstIconText, @NonNull CoreIconTextView secondIconText) {
    this.rootView = rootView;
    this.firstIconText = firstIconText;
    this.secondIconText = secondIconText;
  }
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewCourseBottomSimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewCourseBottomSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_course_bottom_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ViewCourseBottomSimplePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first_icon_text;
      CoreIconTextView firstIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      CoreIconTextView secondIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      // The root is cast only after both icons are found, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new ViewCourseBottomSimplePlayerBinding((ConstraintLayout) rootView, firstIconText,
          secondIconText);
    }
    // id holds the last ID tried, which is the missing one, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
