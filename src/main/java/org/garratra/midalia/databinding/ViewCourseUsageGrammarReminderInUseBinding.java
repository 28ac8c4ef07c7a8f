/*
 * Binds the view_course_usage_grammar_reminder_in_use layout to typed fields for an action button,
 * two containers, a linear container, three reminder text views and a divider. inflate creates the
 * tree and hands it to bind, which checks ten IDs in a fixed order and builds the binding only
 * when all of them are found. The field names do not follow the IDs: textLabel1 to textLabel3 come
 * from reminder_text1 to reminder_text3, constraintContainer from constraint_content and view1
 * from bottom_divider2, so a layout change must be traced through bind, not matched by name.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewCourseUsageGrammarReminderInUseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Filled from the ID constraint_content.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  /**
   * Filled from the ID bottom_divider2; any view type is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Assigns each argument to its same-named field; bind supplies the arguments in exactly this
   * order, and the three TextView parameters could be swapped without a compile error.
   */
  public ViewCourseUsageGrammarReminderInUseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull TextView textLabel1, @NonNull TextView textLabel2, @NonNull TextView textLabel3,
      @NonNull View view1) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.constraintContainer = constraintContainer;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseUsageGrammarReminderInUseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseUsageGrammarReminderInUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it; attachToParent true then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_course_usage_grammar_reminder_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseUsageGrammarReminderInUseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // constraint2 and constraint_middle_container must both exist in the layout even though the
      // constructor takes neither; renaming or deleting either one makes bind throw.
      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.constraint_middle_container;
      ConstraintLayout constraintMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintMiddleContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.reminder_text1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.reminder_text2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.reminder_text3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      // The local variable keeps the field name view1, while a failure here would name
      // bottom_divider2 in the message.
      id = R.id.bottom_divider2;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all ten lookups, so a wrong root type
      // shows up as ClassCastException instead of the missing-view error.
      return new ViewCourseUsageGrammarReminderInUseBinding((FrameLayout) rootView, actionButton,
          constraintContainer, frameContainer, linearContainer, textLabel1, textLabel2, textLabel3,
          view1);
    }
    // The message carries the resource name of the first ID that failed; for example, if
    // reminder_text1 was found and reminder_text2 was not, it names reminder_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
