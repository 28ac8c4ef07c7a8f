/*
 * Binds the user-response layout used in articulation practice to typed view fields. The
 * one-argument inflate delegates to the three-argument inflate. That inflates the layout
 * unattached, adds it to the parent if asked, and hands the root to bind. bind looks up ten
 * required children by ID in order and stops at the first missing one with a NullPointerException
 * naming it. Every lookup is stored, so each field besides the root corresponds to one ID, and the
 * root itself must be a FrameLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewCourseSpeakingArticulationPracticeUserResponseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from ID imageView21.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * linearLayout, linearLayout2 and linearLayout3 come from IDs linearLayout15, linearLayout16 and
   * linearLayout14, in that order.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Filled from ID textView10, which must be a CoreIconTextView.
   */
  @NonNull
  public final CoreIconTextView iconTextView;

  /**
   * textView to textView5 come from IDs textView11, textView112, textView15, textView155 and
   * textView13, so the field number does not match the ID number.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores the views as given; bind is the path that checks each one was found first.
   */
  public ViewCourseSpeakingArticulationPracticeUserResponseBinding(
      @NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull CoreIconTextView iconTextView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.iconTextView = iconTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeUserResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeUserResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.view_course_speaking_articulation_practice_user_response, parent, false);
    // A true flag needs a non-null parent, since attaching goes through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSpeakingArticulationPracticeUserResponseBinding bind(
      @NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the exception below; the return inside
    // runs only after all ten lookups succeed.
    missingId: {
      id = R.id.imageView21;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens after the child lookups, so a missing child is
      // reported before a wrong root type.
      return new ViewCourseSpeakingArticulationPracticeUserResponseBinding((FrameLayout) rootView,
          imageView, linearLayout, linearLayout2, linearLayout3, iconTextView, textView, textView2,
          textView3, textView4, textView5);
    }
    // getResourceName converts the recorded numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
