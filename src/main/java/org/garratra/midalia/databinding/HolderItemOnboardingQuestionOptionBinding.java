/*
 * Binds the onboarding question option item. inflate builds the layout, and bind looks up three
 * required children, a ConstraintLayout, a LinearLayout and a TextView, and stores all three
 * beside the LinearLayout root. A missing child stops bind with a NullPointerException naming its
 * id, and getLlOptions gives a second name for optionLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemOnboardingQuestionOptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from R.id.content_layout; optionTextView likewise comes from R.id.title_text, so only
   * optionLayout's id matches its field name.
   */
  public final ConstraintLayout optionContainer;

  public final LinearLayout optionLayout;

  public final TextView optionTextView;

  public HolderItemOnboardingQuestionOptionBinding(LinearLayout rootView,
      ConstraintLayout optionContainer, LinearLayout optionLayout,
      TextView optionTextView) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.optionLayout = optionLayout;
    this.optionTextView = optionTextView;
  }

  /** The option's details, under the name the option holder uses. */
  public LinearLayout getLlOptions() { return optionLayout; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemOnboardingQuestionOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemOnboardingQuestionOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the parent
    // only shapes layout params unless the flag is true; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.holder_item_onboarding_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemOnboardingQuestionOptionBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout optionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView optionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a top view that is not a LinearLayout then
      // fails this cast with ClassCastException.
      return new HolderItemOnboardingQuestionOptionBinding((LinearLayout) rootView, optionContainer,
          optionLayout, optionTextView);
    }
    // id holds the lookup that just failed; if option_layout is absent, the message names
    // R.id.option_layout and content_layout has already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
