/*
 * Wraps view_course_usage_grammar_dictation, a FrameLayout root with three buttons, a
 * FlexboxLayout, a ScrollView and text views. inflate builds the tree and passes the root to bind.
 * bind requires nine child ids in order and throws on the first one missing. A ConstraintLayout
 * and the text view text_view_28 must exist but are not kept. Two frame-layout fields refer to one
 * child and to the root itself.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import org.garratra.midalia.R;

public final class ViewCourseUsageGrammarDictationBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final FlexboxLayout flexboxLayout;

  /**
   * Holds the child with id btn_answer_frame_a.
   */
  public final FrameLayout secondLayout;

  /**
   * Holds the root itself, the same object as rootView.
   */
  public final FrameLayout thirdLayout;

  public final ScrollView scrollView;

  /**
   * Holds third_text_view_3; this is the only text view the binding keeps.
   */
  public final TextView thirdTextView;

  public ViewCourseUsageGrammarDictationBinding(FrameLayout rootView,
      AppCompatButton firstButton, AppCompatButton secondButton,
      AppCompatButton thirdButton, FlexboxLayout flexboxLayout,
      FrameLayout secondLayout, FrameLayout thirdLayout, ScrollView scrollView,
      TextView thirdTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.flexboxLayout = flexboxLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseUsageGrammarDictationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageGrammarDictationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_course_usage_grammar_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseUsageGrammarDictationBinding bind(View rootView) {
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

      // Its id, first_constraint_layout_2, differs from the one the choice binding requires. Only
      // its presence is checked, and the result is not stored.
      id = R.id.first_constraint_layout_2;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.second_flex_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.btn_answer_frame_a;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the first six
      // lookups have passed.
      FrameLayout thirdLayout = (FrameLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Required only: a missing text_view_28 aborts bind, but the view is not passed on.
      id = R.id.text_view_28;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.third_text_view_3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as thirdLayout, so both fields name
      // the same view.
      return new ViewCourseUsageGrammarDictationBinding((FrameLayout) rootView, firstButton,
          secondButton, thirdButton, flexboxLayout, secondFrameLayout, thirdLayout, scrollView,
          thirdTextView);
    }
    // id still holds the id of the failed lookup; for example, a layout without second_flex_layout
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
