/*
 * Binds the speaking layout, whose FrameLayout root holds an articulation-practice view and a
 * dialogue view. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout unattached, adds it to the parent if asked, and calls bind. bind requires all three
 * child IDs to resolve, in order, before building the binding. A missing one throws a
 * NullPointerException naming it.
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

import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingArticulationPracticeView;
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingDialogueView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewCourseSpeakingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CourseSpeakingArticulationPracticeView articulationPracticeView;

  @NonNull
  public final CourseSpeakingDialogueView dialogueView;

  /**
   * Stores the two child views and the root; bind has already checked them.
   */
  public ViewCourseSpeakingBinding(@NonNull FrameLayout rootView,
      @NonNull CourseSpeakingArticulationPracticeView articulationPracticeView,
      @NonNull CourseSpeakingDialogueView dialogueView) {
    this.rootView = rootView;
    this.articulationPracticeView = articulationPracticeView;
    this.dialogueView = dialogueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout is returned and bound; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_course_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSpeakingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and reports the ID still held in id.
    missingId: {
      id = R.id.articulationPracticeView;
      CourseSpeakingArticulationPracticeView articulationPracticeView = (CourseSpeakingArticulationPracticeView) ViewBindings.findChildViewById(rootView, id);
      if (articulationPracticeView == null) {
        break missingId;
      }

      id = R.id.dialogueView;
      CourseSpeakingDialogueView dialogueView = (CourseSpeakingDialogueView) ViewBindings.findChildViewById(rootView, id);
      if (dialogueView == null) {
        break missingId;
      }

      // The loading view must exist for bind to succeed, but it is not passed to the constructor,
      // so the binding holds no field for it.
      id = R.id.speakingLoadingView;
      NetworkContentView speakingLoadingView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
      if (speakingLoadingView == null) {
        break missingId;
      }

      return new ViewCourseSpeakingBinding((FrameLayout) rootView, articulationPracticeView,
          dialogueView);
    }
    // The missing view is named by its resource name, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
