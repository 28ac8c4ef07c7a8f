/*
 * Inflates or binds the course-usage practice layout and exposes its views as final fields.
 * Callers get an instance from inflate, which builds the view tree from the layout resource and
 * passes its root to bind, or from bind directly with an already inflated root. bind looks up each
 * required ID in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names it. A returned binding therefore has a non-null view in every looked-up field. The
 * three getFblQuestion methods run their own lookups each time they are called, not when bind
 * runs.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import org.garratra.midalia.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the tree it was bound to; inflating again gives a new binding.
 */
public final class ViewCourseUsageInPracticeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton buttonFirst;

  /**
   * Holds the view found under R.id.button1, not under an ID named buttonSecond.
   */
  public final AppCompatButton buttonSecond;

  /**
   * Holds the view found under R.id.button2.
   */
  public final AppCompatButton buttonThird;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final FlexboxLayout flexboxLayout1;

  public final FlexboxLayout flexboxLayout2;

  public final FlexboxLayout flexboxLayout3;

  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  /**
   * Filled with the root view itself, cast to FrameLayout, so it is the same object as rootView.
   */
  public final FrameLayout frameLayout3;

  public final LinearLayout linearLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final View view1;

  public final View view2;

  /**
   * Takes the views in the order bind passes them and does no null checks, so a binding built
   * directly here may hold nulls that bind would have rejected.
   */
  public ViewCourseUsageInPracticeBinding(FrameLayout rootView, AppCompatButton buttonFirst,
      AppCompatButton buttonSecond, AppCompatButton buttonThird, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      FlexboxLayout flexboxLayout1, FlexboxLayout flexboxLayout2, FlexboxLayout flexboxLayout3,
      FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
      LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3,
      View view1, View view2) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.flexboxLayout1 = flexboxLayout1;
    this.flexboxLayout2 = flexboxLayout2;
    this.flexboxLayout3 = flexboxLayout3;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build the root's layout parameters from, and
   * nothing is attached.
   */
  public static ViewCourseUsageInPracticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseUsageInPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; false stops
    // the inflater from attaching, because with true it would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.view_course_usage_in_practice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup, so after a break id still names the view that
   * was not found. For example, if the layout lacks R.id.flexboxLayout2, the first seven lookups
   * succeed and the eighth breaks out with id equal to R.id.flexboxLayout2. None of the later IDs
   * are checked.
   */
  public static ViewCourseUsageInPracticeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFirst;
      // Each cast assumes the layout declares the matching widget class; a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      AppCompatButton buttonFirst = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button1;
      AppCompatButton buttonSecond = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton buttonThird = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout1;
      FlexboxLayout flexboxLayout1 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout3;
      FlexboxLayout flexboxLayout3 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // No lookup here: the root itself fills frameLayout3, so this step can never take the
      // missing-view path, though a root that is not a FrameLayout fails the cast.
      FrameLayout frameLayout3 = (FrameLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Required in the layout, but not kept as fields.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.usageTextView;
      TextView extraTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      // A plain View needs no cast, so only absence can make this lookup and the next one fail.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's order, because neighbours share types and a swap would still compile.
      return new ViewCourseUsageInPracticeBinding((FrameLayout) rootView, buttonFirst, buttonSecond,
          buttonThird, constraintLayout1, constraintLayout2, constraintLayout3, flexboxLayout1,
          flexboxLayout2, flexboxLayout3, frameLayout1, frameLayout2, frameLayout3, linearLayout,
          textView1, textView2, textView3, view1, view2);
    }
    // Runs only after a break; getResourceName turns the stored numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike the fields, this lookup runs on every call and starts at the root itself. bind never
   * checks it, so it returns null when the layout has no view with this ID. The generic
   * findViewById result is cast to FlexboxLayout on return.
   */
  public com.google.android.flexbox.FlexboxLayout getFblQuestion1() { return getRoot().findViewById(org.garratra.midalia.R.id.fblQuestion1); }
  public com.google.android.flexbox.FlexboxLayout getFblQuestion2() { return getRoot().findViewById(org.garratra.midalia.R.id.fblQuestion2); }
  public com.google.android.flexbox.FlexboxLayout getFblQuestion3() { return getRoot().findViewById(org.garratra.midalia.R.id.fblQuestion3); }
}
