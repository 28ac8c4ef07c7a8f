/*
 * Wraps the views of the dialog_course_end layout in typed fields so callers can reach them
 * without their own lookups. Either inflate the layout through inflate, or pass an already
 * inflated root to bind. bind looks up each required ID in a fixed order and stops at the first
 * one that is absent. Only when every lookup succeeds does it build the binding, so every field of
 * a returned instance is non-null. The root must be a FrameLayout, because bind casts it to one.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Holds the bound views in final fields set once by the constructor. An instance is built around
 * one inflated tree and is never rebound.
 */
public final class DialogCourseEndBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind passes the same object here and to
   * frameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * Not found by ID: bind fills it with the root itself cast to FrameLayout, so frameLayout and
   * rootView are the same object.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Filled from the view with ID container, not from an ID named after this field.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Filled from the view with ID subtitle_text_2, which must be a LinearLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final NetworkContentView networkContentView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from text_view1_2; textView2 to textView4 likewise come from the matching _2 IDs.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * iconTextView1 and iconTextView3 come from IDs ending in _2, while iconTextView2 and
   * iconTextView4 use their plain IDs.
   */
  @NonNull
  public final CoreIconTextView iconTextView1;

  @NonNull
  public final CoreIconTextView iconTextView2;

  @NonNull
  public final CoreIconTextView iconTextView3;

  @NonNull
  public final CoreIconTextView iconTextView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed only as View, so any view class in the layout is accepted under these IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Only assigns fields and checks nothing; the non-null guarantee comes from bind, which calls
   * this only after every lookup has succeeded.
   */
  public DialogCourseEndBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull NetworkContentView networkContentView,
      @NonNull ScrollView scrollView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull CoreIconTextView iconTextView1, @NonNull CoreIconTextView iconTextView2,
      @NonNull CoreIconTextView iconTextView3, @NonNull CoreIconTextView iconTextView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.networkContentView = networkContentView;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.iconTextView1 = iconTextView1;
    this.iconTextView2 = iconTextView2;
    this.iconTextView3 = iconTextView3;
    this.iconTextView4 = iconTextView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so that parent supplies LayoutParams, while attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_course_end, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseEndBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the ID that failed and the
    // error below can report it.
    int id;
    // Any break leaves this block before the constructor runs and falls through to the throw. The
    // first missing ID in lookup order is the one reported.
    missingId: {
      id = R.id.submit_button;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment. A
      // view of another type under this ID throws ClassCastException instead of breaking out of
      // the block.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      // A cast with no lookup, so it cannot trigger a break. It throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Required views that are only checked, not kept as fields.
      id = R.id.linear_layout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linear_layout2_4;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4_3;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5_4;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_2;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linear_layout7_2;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear_layout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.content_view;
      NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkContentView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view7;
      // textView7, textView8, textView9, textView10 and textView11 are looked up only so that
      // their absence fails the bind. None of them reaches the constructor.
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view1_2;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view2_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3_2;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4_2;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.icon_text_view1_2;
      CoreIconTextView iconTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView1 == null) {
        break missingId;
      }

      id = R.id.icon_text_view2;
      CoreIconTextView iconTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView2 == null) {
        break missingId;
      }

      id = R.id.icon_text_view3_2;
      CoreIconTextView iconTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView3 == null) {
        break missingId;
      }

      id = R.id.icon_text_view4;
      CoreIconTextView iconTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView4 == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view11_2;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // frameLayout is passed twice, once as rootView and once as frameLayout, so both fields hold
      // the root.
      return new DialogCourseEndBinding(frameLayout, actionButton, firstEditText,
          secondEditText, frameLayout, imageView1, imageView2, linearLayout1, linearLayout2,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
          networkContentView, scrollView, textView1, textView2, textView3, textView4, iconTextView1,
          iconTextView2, iconTextView3, iconTextView4, textView5, textView6, view1, view2, view3,
          view4, view5, view6);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing first_edit_text is reported with a name ending in
    // id/first_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
