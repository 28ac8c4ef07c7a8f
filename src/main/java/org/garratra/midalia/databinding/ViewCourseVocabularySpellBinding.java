/*
 * Binds the vocabulary spelling layout: a FrameLayout root with two buttons, a flexbox, two linear
 * layouts, an icon text view and three text views. bind checks thirteen IDs in a fixed order and
 * throws a NullPointerException naming the first absent one. Four of these views are only checked
 * for presence and are not stored. Several fields take views whose IDs have other names, and the
 * frameLayout field holds the root itself.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewCourseVocabularySpellBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton button1;

  public final AppCompatButton button2;

  public final FlexboxLayout flexboxLayout;

  /**
   * Filled with the root cast to FrameLayout, so it is the same object as rootView.
   */
  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  /**
   * Holds the view found under R.id.spellIconTextView.
   */
  public final CoreIconTextView iconTextView;

  /**
   * textView1 to textView3 hold the views under R.id.spellTextView1 to R.id.spellTextView3, in
   * that order.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public ViewCourseVocabularySpellBinding(FrameLayout rootView, AppCompatButton button1,
      AppCompatButton button2, FlexboxLayout flexboxLayout, FrameLayout frameLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, CoreIconTextView iconTextView,
      TextView textView1, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.flexboxLayout = flexboxLayout;
    this.frameLayout = frameLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.iconTextView = iconTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewCourseVocabularySpellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCourseVocabularySpellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_vocabulary_spell, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCourseVocabularySpellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.spellConstraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.frameLayout;
      // The view under this ID must be a CardView or the cast throws; the frameLayout field is
      // filled from the root instead.
      CardView frameLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // No lookup here, so this step cannot take the missing-ID path; a root that is not a
      // FrameLayout fails the cast.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Required in the layout, but not kept as a field.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.spellIconTextView;
      // Local names are shifted against the fields: textView2 here becomes iconTextView, and
      // textView3 to textView5 become textView1 to textView3, matching the constructor order.
      CoreIconTextView textView2 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.spellTextView1;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.spellTextView2;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.spellTextView3;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The three trailing TextView arguments share a type, so a swap among them would still
      // compile; their order must follow the constructor.
      return new ViewCourseVocabularySpellBinding((FrameLayout) rootView, button1, button2,
          flexboxLayout, rootView_, linearLayout1, linearLayout2, textView2, textView3, textView4,
          textView5);
    }
    // If only R.id.linearLayout2 is missing, seven lookups pass and the eighth breaks out with id
    // equal to R.id.linearLayout2. That ID is named in the message even when later IDs are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
