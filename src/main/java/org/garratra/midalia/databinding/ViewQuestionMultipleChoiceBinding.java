/*
 * Binds the view_question_multiple_choice layout: a LinearLayout root holding three
 * QuestionChoiceView children. inflate creates the view and passes it to bind. bind casts the root
 * before any lookup, then resolves choice_one, choice_two and choice_three in order, and throws
 * naming the first missing id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.mvvm.view.hero.course.question.general.QuestionChoiceView;
import org.garratra.midalia.R;

public final class ViewQuestionMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three choice fields are custom QuestionChoiceView instances, so the layout's views with
   * these ids must be of that class.
   */
  @NonNull
  public final QuestionChoiceView choiceOne;

  @NonNull
  public final QuestionChoiceView choiceTwo;

  @NonNull
  public final QuestionChoiceView choiceThree;

  public ViewQuestionMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionChoiceView choiceOne, @NonNull QuestionChoiceView choiceTwo,
      @NonNull QuestionChoiceView choiceThree) {
    this.rootView = rootView;
    this.choiceOne = choiceOne;
    this.choiceTwo = choiceTwo;
    this.choiceThree = choiceThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root rather than the parent. That
    // is the view bind expects to cast.
    View root = inflater.inflate(R.layout.view_question_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a LinearLayout throws
      // ClassCastException at once, even if child ids are also missing.
      LinearLayout choicesContainer = (LinearLayout) rootView;

      id = R.id.choice_one;
      QuestionChoiceView choiceOne = ViewBindings.findChildViewById(rootView, id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.choice_two;
      QuestionChoiceView choiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwo == null) {
        break missingId;
      }

      id = R.id.choice_three;
      QuestionChoiceView choiceThree = ViewBindings.findChildViewById(rootView, id);
      if (choiceThree == null) {
        break missingId;
      }

      // The already-cast root becomes rootView, so no second cast is needed once all three choices
      // are found.
      return new ViewQuestionMultipleChoiceBinding(choicesContainer, choiceOne, choiceTwo,
          choiceThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
