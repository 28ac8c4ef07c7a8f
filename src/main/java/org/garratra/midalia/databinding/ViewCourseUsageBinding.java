/*
 * Wraps the layout view_course_usage so that callers reach its six question views as typed fields
 * instead of looking each one up by id. The inflate overloads build the view tree and pass its
 * root to bind. bind checks that every required child exists, then calls the constructor, which
 * only stores references. The binding holds nothing but these final view references, so one
 * binding belongs to one inflated tree. A missing child makes bind throw rather than return a
 * partial binding.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageChoiceView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarInUseView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarPracticeView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarReminderInUseView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageInPracticeView;
import org.garratra.midalia.R;

public final class ViewCourseUsageBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the inflated view in bind; getRoot returns this same object.
   */
  public final FrameLayout rootView;

  public final CourseUsageChoiceView choiceView;

  public final CourseUsageGrammarDictationView grammarDictationView;

  public final CourseUsageGrammarInUseView grammarInUseView;

  public final CourseUsageGrammarPracticeView grammarPracticeView;

  public final CourseUsageGrammarReminderInUseView grammarReminderInUseView;

  public final CourseUsageInPracticeView inPracticeView;

  public ViewCourseUsageBinding(FrameLayout rootView,
      CourseUsageChoiceView choiceView,
      CourseUsageGrammarDictationView grammarDictationView,
      CourseUsageGrammarInUseView grammarInUseView,
      CourseUsageGrammarPracticeView grammarPracticeView,
      CourseUsageGrammarReminderInUseView grammarReminderInUseView,
      CourseUsageInPracticeView inPracticeView) {
    this.rootView = rootView;
    this.choiceView = choiceView;
    this.grammarDictationView = grammarDictationView;
    this.grammarInUseView = grammarInUseView;
    this.grammarPracticeView = grammarPracticeView;
    this.grammarReminderInUseView = grammarReminderInUseView;
    this.inPracticeView = inPracticeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached, so the
   * caller must add it to a hierarchy later.
   */
  public static ViewCourseUsageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params; attaching is done
    // by hand below, so every path ends in bind. With attachToParent true and a null parent,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_course_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose subtree holds all six ids. Otherwise a missing id leads
   * to the NullPointerException below, or the cast at the end throws ClassCastException.
   */
  public static ViewCourseUsageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.choice_view;
      CourseUsageChoiceView choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.grammar_dictation_view;
      CourseUsageGrammarDictationView grammarDictationView = ViewBindings.findChildViewById(rootView, id);
      if (grammarDictationView == null) {
        break missingId;
      }

      id = R.id.grammar_in_use_view;
      CourseUsageGrammarInUseView grammarInUseView = ViewBindings.findChildViewById(rootView, id);
      if (grammarInUseView == null) {
        break missingId;
      }

      id = R.id.grammar_practice_view;
      CourseUsageGrammarPracticeView grammarPracticeView = ViewBindings.findChildViewById(rootView, id);
      if (grammarPracticeView == null) {
        break missingId;
      }

      id = R.id.grammar_reminder_in_use_view;
      CourseUsageGrammarReminderInUseView grammarReminderInUseView = ViewBindings.findChildViewById(rootView, id);
      if (grammarReminderInUseView == null) {
        break missingId;
      }

      id = R.id.in_practice_view;
      CourseUsageInPracticeView inPracticeView = ViewBindings.findChildViewById(rootView, id);
      if (inPracticeView == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new ViewCourseUsageBinding((FrameLayout) rootView, choiceView, grammarDictationView,
          grammarInUseView, grammarPracticeView, grammarReminderInUseView, inPracticeView);
    }
    // getResourceName turns the numeric id still held in id into its resource name, so the message
    // names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
