/*
 * Binds the course-card layout: a FrameLayout root holding a RecyclerView list, a
 * SectionNetworkContentView and three CoreIconTextView icons. Both inflate overloads funnel into
 * bind, which looks up the five children in declaration order. bind returns a binding only when
 * all five are present; otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing. Callers then read the children through the public final fields, which are
 * fixed once construction finishes.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.SectionNetworkContentView;
import org.garratra.midalia.R;

public final class ViewMyCourseCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The list child; how it is populated is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView courseList;

  /**
   * A custom content view from the views package, required like the others. bind fails if it is
   * absent.
   */
  @NonNull
  public final SectionNetworkContentView networkContent;

  @NonNull
  public final CoreIconTextView courseStatusIcon;

  @NonNull
  public final CoreIconTextView courseProgressIcon;

  @NonNull
  public final CoreIconTextView courseTitleIcon;

  public ViewMyCourseCardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView courseList, @NonNull SectionNetworkContentView networkContent,
      @NonNull CoreIconTextView courseStatusIcon, @NonNull CoreIconTextView courseProgressIcon,
      @NonNull CoreIconTextView courseTitleIcon) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.networkContent = networkContent;
    this.courseStatusIcon = courseStatusIcon;
    this.courseProgressIcon = courseProgressIcon;
    this.courseTitleIcon = courseTitleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout parameters.
    // The optional addView that follows must be given a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_my_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCourseCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // left pointing at the child that was not found. For example, if the list exists but
    // network_content does not, id equals R.id.network_content when the block exits.
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.network_content;
      SectionNetworkContentView networkContent = ViewBindings.findChildViewById(rootView, id);
      if (networkContent == null) {
        break missingId;
      }

      // The three icons are checked status, progress, then title. That order decides which id is
      // reported when more than one icon is missing.
      id = R.id.course_status_icon;
      CoreIconTextView courseStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseStatusIcon == null) {
        break missingId;
      }

      id = R.id.course_progress_icon;
      CoreIconTextView courseProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseProgressIcon == null) {
        break missingId;
      }

      id = R.id.course_title_icon;
      CoreIconTextView courseTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root has another type would throw
      // ClassCastException here rather than the missing-view error.
      return new ViewMyCourseCardBinding((FrameLayout) rootView, courseList, networkContent,
          courseStatusIcon, courseProgressIcon, courseTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
