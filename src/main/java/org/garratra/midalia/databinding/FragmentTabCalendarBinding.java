/*
 * Wraps the view tree of the fragment_tab_calendar layout, whose root must be a LinearLayout. Its
 * final fields hold the calendar, layout containers, a scroll view, an icon text view and six text
 * views. The inflate overloads build the tree and call bind. bind checks nineteen child ids in a
 * fixed order and throws, naming the first absent id, when one is missing. Views outside that set
 * are reached through the getters at the end, which search the tree again on every call and are
 * not checked by bind.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class FragmentTabCalendarBinding implements ViewBinding {
  public final MaterialCalendarView calendarView;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout2;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  /**
   * Holds the child found by R.id.loadingLayout, not one with a frameLayout3 id.
   */
  public final FrameLayout frameLayout3;

  public final LinearLayout linearLayout3;

  public final NestedScrollView nestedScrollView;

  /**
   * Holds the child found by R.id.progressBarIcon.
   */
  public final CoreIconTextView iconTextView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * The root view given to bind, cast to LinearLayout and returned as is by getRoot.
   */
  public final LinearLayout rootView;

  public FragmentTabCalendarBinding(LinearLayout rootView, MaterialCalendarView calendarView,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
      LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout3,
      LinearLayout linearLayout3, NestedScrollView nestedScrollView, CoreIconTextView iconTextView,
      TextView textView, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.frameLayout3 = frameLayout3;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView = nestedScrollView;
    this.iconTextView = iconTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTabCalendarBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentTabCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a parent, if given, supplies only layout params. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabCalendarBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A break at any of the nineteen checks exits this block with id set to the missing view's id.
    // The code after the block turns that id into the error.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constrainLayout;
      // constrainLayout, constrainLayout1, linearLayout1 and linearLayout2 must exist for bind to
      // succeed, but none of them is stored on the binding.
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.constrainLayout1;
      ConstraintLayout constrainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so unlike its neighbours it has no presence check.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarIcon;
      CoreIconTextView progressBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. The (LinearLayout) cast throws a
      // ClassCastException if the root is any other type.
      return new FragmentTabCalendarBinding((LinearLayout) rootView, calendarView,
          constraintLayout, frameLayout, frameLayout2, linearLayout, linearLayout4,
          loadingLayout, linearLayout3, nestedScrollView, progressBarIcon, textView, textView2,
          textView3, textView4, textView5, textView6);
    }
    // Reports the id from the last assignment before the break. If textView4 were absent, id would
    // still be R.id.textView4 and the message would end in :id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * These getters call findViewById on the root at every call and cache nothing. Because bind
   * never checked these ids, each one returns null when the layout lacks the view.
   */
  public android.widget.TextView getTvCalendarSetting() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCalendarSetting); }
  public android.widget.TextView getTvDate() { return getRoot().findViewById(org.garratra.midalia.R.id.tvDate); }
  public android.widget.LinearLayout getLlExpiryDate() { return getRoot().findViewById(org.garratra.midalia.R.id.llExpiryDate); }
  public android.widget.LinearLayout getLlHasPurchased() { return getRoot().findViewById(org.garratra.midalia.R.id.llHasPurchased); }
  public android.widget.LinearLayout getLlNotPurchase() { return getRoot().findViewById(org.garratra.midalia.R.id.llNotPurchase); }
  public android.widget.TextView getTvChallengeText() { return getRoot().findViewById(org.garratra.midalia.R.id.tvChallengeText); }
  public android.widget.TextView getTvHour() { return getRoot().findViewById(org.garratra.midalia.R.id.tvHour); }
  public android.widget.TextView getTvMinute() { return getRoot().findViewById(org.garratra.midalia.R.id.tvMinute); }
  /**
   * The result type comes from the generic findViewById, so a view with this id of another type
   * fails with a ClassCastException at the caller.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClChallengeTimer() { return getRoot().findViewById(org.garratra.midalia.R.id.clChallengeTimer); }
  public android.widget.TextView getTvChallengeState() { return getRoot().findViewById(org.garratra.midalia.R.id.tvChallengeState); }
}
