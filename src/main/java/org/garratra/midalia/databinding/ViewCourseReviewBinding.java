/*
 * Binds the course review layout, a FrameLayout that holds eight question views: speaking
 * articulation, grammar dictation, grammar in use, grammar practice, listening comprehension,
 * usage choice, usage in practice and vocabulary matching. Both inflate overloads inflate the
 * layout and hand its root to bind, and bind can also be called on a hierarchy that was inflated
 * elsewhere. bind needs all eight views. It looks them up one by one in a fixed order and, at the
 * first view it cannot find, throws a NullPointerException that names that view's resource ID.
 * Once built, the binding gives typed, final references that later code uses without further
 * lookups.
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
import org.garratra.mvvm.view.hero.course.question.review.CourseReviewVocabularyMatchingView;
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingArticulationPracticeView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageChoiceView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarInUseView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarPracticeView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageInPracticeView;
import org.garratra.midalia.R;

/**
 * Every field is final and non-null once construction through bind completes, so one binding stays
 * tied to the single hierarchy it was built from.
 */
public final class ViewCourseReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CourseSpeakingArticulationPracticeView speakingArticulationPractice;

  @NonNull
  public final CourseUsageGrammarDictationView grammarDictation;

  @NonNull
  public final CourseUsageGrammarInUseView grammarInUse;

  @NonNull
  public final CourseUsageGrammarPracticeView grammarPractice;

  @NonNull
  public final CourseListeningComprehensionView listeningComprehension;

  @NonNull
  public final CourseUsageChoiceView usageChoice;

  @NonNull
  public final CourseUsageInPracticeView usageInPractice;

  @NonNull
  public final CourseReviewVocabularyMatchingView reviewVocabularyMatching;

  /**
   * Assigns the views exactly as given; nothing here checks that they belong to the same layout or
   * are non-null, so that guarantee comes only from bind.
   */
  public ViewCourseReviewBinding(@NonNull FrameLayout rootView,
      @NonNull CourseSpeakingArticulationPracticeView speakingArticulationPractice,
      @NonNull CourseUsageGrammarDictationView grammarDictation,
      @NonNull CourseUsageGrammarInUseView grammarInUse,
      @NonNull CourseUsageGrammarPracticeView grammarPractice,
      @NonNull CourseListeningComprehensionView listeningComprehension,
      @NonNull CourseUsageChoiceView usageChoice,
      @NonNull CourseUsageInPracticeView usageInPractice,
      @NonNull CourseReviewVocabularyMatchingView reviewVocabularyMatching) {
    this.rootView = rootView;
    this.speakingArticulationPractice = speakingArticulationPractice;
    this.grammarDictation = grammarDictation;
    this.grammarInUse = grammarInUse;
    this.grammarPractice = grammarPractice;
    this.listeningComprehension = listeningComprehension;
    this.usageChoice = usageChoice;
    this.usageInPractice = usageInPractice;
    this.reviewVocabularyMatching = reviewVocabularyMatching;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately with addView so
    // that the root handed to bind is the inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.view_course_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseReviewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break jumps past the return, the
    // code after the block can still tell which view was missing.
    int id;
    missingId: {
      // The order of the lookups sets which view gets reported; if both grammar_in_use and
      // usage_choice are absent, grammar_in_use is named because it is searched first.
      id = R.id.speaking_articulation_practice;
      // Each cast to the custom view type runs before the null check; a null passes the cast, but
      // a view of another type under this ID throws ClassCastException rather than the
      // missing-view exception.
      CourseSpeakingArticulationPracticeView speakingArticulationPractice = (CourseSpeakingArticulationPracticeView) ViewBindings.findChildViewById(rootView, id);
      if (speakingArticulationPractice == null) {
        break missingId;
      }

      id = R.id.grammar_dictation;
      CourseUsageGrammarDictationView grammarDictation = (CourseUsageGrammarDictationView) ViewBindings.findChildViewById(rootView, id);
      if (grammarDictation == null) {
        break missingId;
      }

      id = R.id.grammar_in_use;
      CourseUsageGrammarInUseView grammarInUse = (CourseUsageGrammarInUseView) ViewBindings.findChildViewById(rootView, id);
      if (grammarInUse == null) {
        break missingId;
      }

      id = R.id.grammar_practice;
      CourseUsageGrammarPracticeView grammarPractice = (CourseUsageGrammarPracticeView) ViewBindings.findChildViewById(rootView, id);
      if (grammarPractice == null) {
        break missingId;
      }

      id = R.id.listening_comprehension;
      CourseListeningComprehensionView listeningComprehension = (CourseListeningComprehensionView) ViewBindings.findChildViewById(rootView, id);
      if (listeningComprehension == null) {
        break missingId;
      }

      id = R.id.usage_choice;
      CourseUsageChoiceView usageChoice = (CourseUsageChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (usageChoice == null) {
        break missingId;
      }

      id = R.id.usage_in_practice;
      CourseUsageInPracticeView usageInPractice = (CourseUsageInPracticeView) ViewBindings.findChildViewById(rootView, id);
      if (usageInPractice == null) {
        break missingId;
      }

      id = R.id.review_vocabulary_matching;
      CourseReviewVocabularyMatchingView reviewVocabularyMatching = (CourseReviewVocabularyMatchingView) ViewBindings.findChildViewById(rootView, id);
      if (reviewVocabularyMatching == null) {
        break missingId;
      }

      // Unlike a binding that casts its root up front, this one casts the root to FrameLayout only
      // after all eight lookups succeed, so a missing child is reported before a root of the wrong
      // type is.
      return new ViewCourseReviewBinding((FrameLayout) rootView, speakingArticulationPractice,
          grammarDictation, grammarInUse, grammarPractice, listeningComprehension, usageChoice,
          usageInPractice, reviewVocabularyMatching);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
