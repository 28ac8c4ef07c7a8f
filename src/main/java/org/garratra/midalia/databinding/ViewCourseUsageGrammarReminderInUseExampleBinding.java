/*
 * Binds the view_course_usage_grammar_reminder_in_use_example layout, whose root is a
 * RelativeLayout, to a frame, two example text views and a divider. inflate builds the tree and
 * passes it to bind, which checks four IDs in order and casts the root only when building the
 * result, so a wrong root type fails only after all the lookups succeed.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewCourseUsageGrammarReminderInUseExampleBinding implements ViewBinding {
  /**
   * Cast from the bound root when the binding is built; getRoot returns it as a plain View.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the ID frame_content.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  /**
   * Filled from the ID bottom_divider.
   */
  @NonNull
  public final View view1;

  public ViewCourseUsageGrammarReminderInUseExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull View view1) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseUsageGrammarReminderInUseExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseUsageGrammarReminderInUseExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it directly
    // before bind runs.
    View root = inflater.inflate(R.layout.view_course_usage_grammar_reminder_in_use_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the FrameLayout-rooted bindings, this one has no separate root-frame field, so the root
   * is cast only once, in the return below.
   */
  @NonNull
  public static ViewCourseUsageGrammarReminderInUseExampleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.example_text1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.example_text2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only with all four views found; the RelativeLayout cast throws ClassCastException
      // if the layout root is some other type.
      return new ViewCourseUsageGrammarReminderInUseExampleBinding((RelativeLayout) rootView,
          frameContainer, textLabel1, textLabel2, view1);
    }
    // Only the first missing ID is reported; for example, with example_text1 and bottom_divider
    // both absent, the message names example_text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
