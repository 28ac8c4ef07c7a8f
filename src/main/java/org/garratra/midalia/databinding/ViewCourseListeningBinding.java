/*
 * Holds the two question views of the view_course_listening layout, a comprehension view and a
 * podcast view, under a FrameLayout root. inflate creates the layout and passes its root to bind,
 * which requires both children by ID. The binding is built only when both are found; otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.mvvm.view.hero.course.question.listening.CourseListeningComprehensionView;
import org.garratra.mvvm.view.hero.course.question.listening.CourseListeningPodcastView;
import org.garratra.midalia.R;

public final class ViewCourseListeningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CourseListeningComprehensionView comprehensionView;

  @NonNull
  public final CourseListeningPodcastView podcastView;

  public ViewCourseListeningBinding(@NonNull FrameLayout rootView,
      @NonNull CourseListeningComprehensionView comprehensionView,
      @NonNull CourseListeningPodcastView podcastView) {
    this.rootView = rootView;
    this.comprehensionView = comprehensionView;
    this.podcastView = podcastView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the FrameLayout root that bind casts;
    // parent is used only for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_course_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseListeningBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // comprehension is checked before podcast, so a layout lacking both reports comprehension.
      id = R.id.comprehension;
      CourseListeningComprehensionView comprehensionView =
          (CourseListeningComprehensionView) ViewBindings.findChildViewById(rootView, id);
      if (comprehensionView == null) {
        break missingId;
      }

      id = R.id.podcast;
      CourseListeningPodcastView podcastView = (CourseListeningPodcastView) ViewBindings.findChildViewById(rootView, id);
      if (podcastView == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a root of the wrong type
      // raises ClassCastException.
      return new ViewCourseListeningBinding((FrameLayout) rootView, comprehensionView,
          podcastView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
