/*
 * Turns a view_question_choice layout into a typed holder whose fields expose an image, a divider,
 * two option rows, a choice container and three choice texts under a LinearLayout root. Both
 * inflate overloads pass the new view to bind. bind checks eight ids in order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

/**
 * Binding for view_question_choice: an image, a divider, two option rows, the wrong-answer mark
 * (choiceContainer) and three choice labels.
 */
public final class ViewQuestionChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionTwo;

  /**
   * Filled from the id choice_container.
   */
  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final TextView choiceOneText;

  @NonNull
  public final TextView choiceTwoText;

  @NonNull
  public final TextView choiceThreeText;

  public ViewQuestionChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View divider, @NonNull LinearLayout optionOne, @NonNull LinearLayout optionTwo,
      @NonNull LinearLayout choiceContainer, @NonNull TextView choiceOneText,
      @NonNull TextView choiceTwoText, @NonNull TextView choiceThreeText) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.choiceContainer = choiceContainer;
    this.choiceOneText = choiceOneText;
    this.choiceTwoText = choiceTwoText;
    this.choiceThreeText = choiceThreeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root even though attachment is
    // deferred. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root's children and their descendants, excluding the root itself. When an
   * id repeats, the first match in child order is used.
   */
  @NonNull
  public static ViewQuestionChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.option_one;
      LinearLayout optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_two;
      LinearLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      // choice_container is checked fifth, after the image, divider and both option rows.
      id = R.id.choice_container;
      LinearLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.choice_one_text;
      TextView choiceOneText = ViewBindings.findChildViewById(rootView, id);
      if (choiceOneText == null) {
        break missingId;
      }

      id = R.id.choice_two_text;
      TextView choiceTwoText = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwoText == null) {
        break missingId;
      }

      id = R.id.choice_three_text;
      TextView choiceThreeText = ViewBindings.findChildViewById(rootView, id);
      if (choiceThreeText == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes only after all eight children are found. A wrong
      // root type therefore surfaces as ClassCastException only in a layout that has every id.
      return new ViewQuestionChoiceBinding((LinearLayout) rootView, image, divider, optionOne,
          optionTwo, choiceContainer, choiceOneText, choiceTwoText, choiceThreeText);
    }
    // id is the first lookup that came back null. For example, a layout missing both
    // choice_two_text and choice_three_text reports choice_two_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
