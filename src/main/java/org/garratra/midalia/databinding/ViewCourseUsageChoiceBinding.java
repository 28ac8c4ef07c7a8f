/*
 * Wraps view_course_usage_choice, giving typed access to three buttons, two frame layouts, two
 * scroll views, three text views and a QuestionMultipleChoiceView. inflate creates the tree and
 * passes its root to bind, which looks up thirteen child ids in a fixed order and throws on the
 * first one missing. A ConstraintLayout, a LinearLayout and the text view text_view_28 must be
 * present for bind to succeed, but the binding keeps no field for them. Field names do not match
 * the id names, so the mapping is set by the order of the constructor arguments in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.hero.course.question.general.QuestionMultipleChoiceView;
import org.garratra.midalia.R;

public final class ViewCourseUsageChoiceBinding implements ViewBinding {
  /**
   * Same object as secondLayout, since bind passes the cast root for both.
   */
  public final FrameLayout rootView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  /**
   * Holds the child with id btn_answer_frame_a, not the root.
   */
  public final FrameLayout firstLayout;

  /**
   * Holds the root FrameLayout itself, so changes made through this field affect the whole layout.
   */
  public final FrameLayout secondLayout;

  public final QuestionMultipleChoiceView optionsView;

  public final ScrollView firstScrollView;

  public final ScrollView secondScrollView;

  /**
   * Holds first_text_view_7; secondTextView and thirdTextView hold third_text_view_3 and
   * third_text_view_4 in that order.
   */
  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public ViewCourseUsageChoiceBinding(FrameLayout rootView,
      AppCompatButton firstButton, AppCompatButton secondButton,
      AppCompatButton thirdButton, FrameLayout firstLayout,
      FrameLayout secondLayout, QuestionMultipleChoiceView optionsView,
      ScrollView firstScrollView, ScrollView secondScrollView,
      TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.optionsView = optionsView;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseUsageChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView below attaches
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_course_usage_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseUsageChoiceBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.first_button_4;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Only its presence is required: the result is not stored, but a layout without this id
      // makes bind throw.
      id = R.id.first_constraint_layout;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.btn_answer_frame_a;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      // The root is cast here, after five lookups, so a root that is not a FrameLayout throws
      // ClassCastException before the remaining ids are checked.
      FrameLayout firstLayout = (FrameLayout) rootView;

      id = R.id.layout_2;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.options_view;
      QuestionMultipleChoiceView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_scroll_view_2;
      ScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
        break missingId;
      }

      // Like the ConstraintLayout and the LinearLayout above, this text view is required but not
      // kept in the binding.
      id = R.id.text_view_28;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.first_text_view_7;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.third_text_view_3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.third_text_view_4;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Argument order sets the mapping: secondFrameLayout goes to firstLayout, the root goes to
      // secondLayout, and scrollView and secondScrollView fill firstScrollView and
      // secondScrollView.
      return new ViewCourseUsageChoiceBinding((FrameLayout) rootView, firstButton, secondButton,
          thirdButton, secondFrameLayout, firstLayout, optionsView, scrollView, secondScrollView,
          textView1, textView2, textView3);
    }
    // id still holds the last id tried, which is the one that came back null, so its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
