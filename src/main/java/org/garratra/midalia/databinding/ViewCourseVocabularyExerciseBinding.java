/*
 * Binds the vocabulary exercise layout, whose ConstraintLayout root holds a button and a
 * RecyclerView. bind checks three IDs in order, button, exerciseConstraintLayout and recyclerView,
 * and throws a NullPointerException naming the first absent one. inflate builds the tree, attaches
 * it to parent only on request and then delegates to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class ViewCourseVocabularyExerciseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton button;

  /**
   * Filled with the root, not the view under R.id.exerciseConstraintLayout, so it is the same
   * object as rootView.
   */
  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public ViewCourseVocabularyExerciseBinding(ConstraintLayout rootView, AppCompatButton button,
      ConstraintLayout constraintLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseVocabularyExerciseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseVocabularyExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_vocabulary_exercise, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseVocabularyExerciseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.exerciseConstraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another class fails here with ClassCastException rather
      // than the missing-ID exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and rootView_ are the same object cast twice, so both the rootView and
      // constraintLayout fields receive the root.
      return new ViewCourseVocabularyExerciseBinding((ConstraintLayout) rootView, button,
          rootView_, recyclerView);
    }
    // id holds the last ID tried; if only R.id.recyclerView is absent, the message names that ID
    // after the first two checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
