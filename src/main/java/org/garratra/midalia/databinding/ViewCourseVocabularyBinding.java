/*
 * Binds the vocabulary question container, whose FrameLayout root holds three custom question
 * views: a choice view, an exercise view and a spell view. inflate builds the view tree, attaches
 * it to parent only on request and hands the root to bind. bind looks up the three IDs in the
 * order choice, exercise, spell. It throws a NullPointerException naming the first absent one, so
 * a returned binding never has a null child field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularyChoiceView;
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularyExerciseView;
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularySpellView;
import org.garratra.midalia.R;

public final class ViewCourseVocabularyBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CourseVocabularyChoiceView choiceView;

  public final CourseVocabularyExerciseView exerciseView;

  public final CourseVocabularySpellView spellView;

  public ViewCourseVocabularyBinding(FrameLayout rootView, CourseVocabularyChoiceView choiceView,
      CourseVocabularyExerciseView exerciseView, CourseVocabularySpellView spellView) {
    this.rootView = rootView;
    this.choiceView = choiceView;
    this.exerciseView = exerciseView;
    this.spellView = spellView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseVocabularyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseVocabularyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the next step so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_course_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseVocabularyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choiceView;
      CourseVocabularyChoiceView choiceView =
          (CourseVocabularyChoiceView) ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block with id still equal to R.id.choiceView, so the error names
      // that view and the two later lookups never run.
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.exerciseView;
      CourseVocabularyExerciseView exerciseView =
          (CourseVocabularyExerciseView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseView == null) {
        break missingId;
      }

      id = R.id.spellView;
      CourseVocabularySpellView spellView =
          (CourseVocabularySpellView) ViewBindings.findChildViewById(rootView, id);
      if (spellView == null) {
        break missingId;
      }

      // Reached only once all three views were found; the root is cast to FrameLayout, which
      // throws ClassCastException for any other root class.
      return new ViewCourseVocabularyBinding((FrameLayout) rootView, choiceView, exerciseView,
          spellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
