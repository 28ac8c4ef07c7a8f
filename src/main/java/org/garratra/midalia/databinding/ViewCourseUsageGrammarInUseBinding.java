/*
 * Binds the view_course_usage_grammar_in_use layout to an object holding typed, non-null
 * references to its views, so callers reach widgets through fields instead of repeated ID lookups.
 * Either inflate overload creates the view tree and passes its root to bind, which finds each
 * required view by ID and hands them all to the constructor in one call. bind can also be called
 * alone on a tree inflated elsewhere. All fields are final and set once, so a binding always
 * refers to the tree it was built from. If a looked-up ID is missing from the layout, bind throws
 * instead of returning a partly filled binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

/**
 * Each instance belongs to one inflated tree and holds strong references to its views, so a screen
 * that inflates a new tree needs a new binding rather than reusing this one.
 */
public final class ViewCourseUsageGrammarInUseBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts the root view to FrameLayout, so the
   * outermost element of the layout must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The same object as rootView: bind fills both from the one cast root, so a change made through
   * either field affects the same view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * The textLabel fields are declared in string order (1, 10 to 17, then 2 to 9), while the
   * constructor and bind use numeric order; each field is assigned from its same-named parameter,
   * so declaration order has no effect.
   */
  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel10;

  @NonNull
  public final TextView textLabel11;

  @NonNull
  public final TextView textLabel12;

  @NonNull
  public final TextView textLabel13;

  @NonNull
  public final TextView textLabel14;

  @NonNull
  public final TextView textLabel15;

  @NonNull
  public final TextView textLabel16;

  @NonNull
  public final TextView textLabel17;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  /**
   * Plain View type: bind only checks that these IDs exist under the root, not what widget class
   * they are.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public ViewCourseUsageGrammarInUseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout rootFrame,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout firstSection, @NonNull LinearLayout secondSection,
      @NonNull LinearLayout thirdSection, @NonNull LinearLayout fourthSection,
      @NonNull ScrollView scrollContent, @NonNull TextView textLabel1, @NonNull TextView textLabel2,
      @NonNull TextView textLabel3, @NonNull TextView textLabel4, @NonNull TextView textLabel5,
      @NonNull TextView textLabel6, @NonNull TextView textLabel7, @NonNull TextView textLabel8,
      @NonNull TextView textLabel9, @NonNull TextView textLabel10, @NonNull TextView textLabel11,
      @NonNull TextView textLabel12, @NonNull TextView textLabel13, @NonNull TextView textLabel14,
      @NonNull TextView textLabel15, @NonNull TextView textLabel16, @NonNull TextView textLabel17,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.constraintContainer = constraintContainer;
    this.frameContainer = frameContainer;
    this.rootFrame = rootFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.scrollContent = scrollContent;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implements ViewBinding by returning the FrameLayout root as a plain View, for code that only
   * knows the interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container; the three-argument form is needed when a parent is known.
   */
  @NonNull
  public static ViewCourseUsageGrammarInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseUsageGrammarInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root's XML layout parameters are built
    // for that parent's type without adding the root yet; adding happens just below, only when
    // asked.
    View root = inflater.inflate(R.layout.view_course_usage_grammar_in_use, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing view throws
    // here even though the tree is already attached.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The generic findChildViewById returns whatever
   * type the receiving variable declares, so an ID that exists but names a different widget class
   * fails with ClassCastException rather than the missing-view error below.
   */
  @NonNull
  public static ViewCourseUsageGrammarInUseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set, and only
    // a complete set of views reaches the return inside it. When several IDs are missing, only the
    // first in this order is reported; for example, with both second_button and view2 absent, the
    // message names second_button.
    missingId: {
      id = R.id.first_button;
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

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // No lookup is done for this one: the root itself is the frame and is cast directly, so a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      // The layout must still contain section_group: if it is absent, bind ends here and its name
      // appears in the message.
      id = R.id.section_group;
      LinearLayout sectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroup == null) {
        break missingId;
      }

      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.fourth_section;
      LinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.text_label1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.text_label2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.text_label3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.text_label4;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.text_label5;
      TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = R.id.text_label6;
      TextView textLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = R.id.text_label7;
      TextView textLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel7 == null) {
        break missingId;
      }

      // text_hint is checked between text_label7 and text_label8, so removing it from the layout
      // makes bind fail before text_label8 is ever looked up.
      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_label8;
      TextView textLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel8 == null) {
        break missingId;
      }

      id = R.id.text_label9;
      TextView textLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel9 == null) {
        break missingId;
      }

      id = R.id.text_label10;
      TextView textLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel10 == null) {
        break missingId;
      }

      id = R.id.text_label11;
      TextView textLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel11 == null) {
        break missingId;
      }

      id = R.id.text_label12;
      TextView textLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel12 == null) {
        break missingId;
      }

      id = R.id.text_label13;
      TextView textLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel13 == null) {
        break missingId;
      }

      id = R.id.text_label14;
      TextView textLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel14 == null) {
        break missingId;
      }

      id = R.id.text_label15;
      TextView textLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel15 == null) {
        break missingId;
      }

      id = R.id.text_label16;
      TextView textLabel16 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel16 == null) {
        break missingId;
      }

      id = R.id.text_label17;
      TextView textLabel17 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel17 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once cast for the root
      // field and once as rootFrame.
      return new ViewCourseUsageGrammarInUseBinding((FrameLayout) rootView, firstButton,
          secondButton, thirdButton, constraintContainer, frameContainer, rootFrame, firstImage,
          secondImage, firstSection, secondSection, thirdSection, fourthSection, scrollContent,
          textLabel1, textLabel2, textLabel3, textLabel4, textLabel5, textLabel6, textLabel7,
          textLabel8, textLabel9, textLabel10, textLabel11, textLabel12, textLabel13, textLabel14,
          textLabel15, textLabel16, textLabel17, view1, view2);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so the
    // message names the view, such as id/first_button, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out through inflate as well, and both entry
    // points report a missing view the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
