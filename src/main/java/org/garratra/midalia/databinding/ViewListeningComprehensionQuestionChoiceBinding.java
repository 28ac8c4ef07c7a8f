/*
 * Binds view_listening_comprehension_question_choice, a LinearLayout-rooted item, and keeps seven
 * of its children. bind requires ten child ids in order and throws a NullPointerException naming
 * the first missing one. The linear_layout3_2 LinearLayout and the CoreIconTextView views speaker0
 * and first_icon_text must exist but are not stored. inflate always ends in bind, so a layout that
 * drops any of the ten ids fails as soon as it is inflated.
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

/**
 * Binding for view_listening_comprehension_question_choice. contentLayout is the chosen mark.
 */
public final class ViewListeningComprehensionQuestionChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.content_layout, the last lookup in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound from R.id.ivMandarin.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText;

  /**
   * linearLayout4 and linearLayout5 come from linear_layout4 and linear_layout5; linear_layout3_2
   * is checked in bind but has no field.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Parameters follow bind's lookup order, not field order: frameLayout and imageView come first,
   * contentLayout and labelText last.
   */
  public ViewListeningComprehensionQuestionChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull View divider,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.labelText = labelText;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListeningComprehensionQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListeningComprehensionQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_listening_comprehension_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListeningComprehensionQuestionChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // frame_layout_4 and divider_2 supply the frameLayout and divider fields.
      id = R.id.frame_layout_4;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMandarin;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_layout3_2;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root is cast midway, after six children are found. A root that is not a LinearLayout
      // throws ClassCastException here only if those six exist.
      LinearLayout rootV = (LinearLayout) rootView;

      id = R.id.speaker0;
      CoreIconTextView speaker0 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (speaker0 == null) {
        break missingId;
      }

      // Kept in a local named speaker1 but read from first_icon_text; both speaker-typed views are
      // presence checks only.
      id = R.id.first_icon_text;
      CoreIconTextView speaker1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (speaker1 == null) {
        break missingId;
      }

      id = R.id.label_text_3;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ViewListeningComprehensionQuestionChoiceBinding(rootV, frameLayout, imageView,
          divider, linearLayout4, linearLayout5, contentLayout, labelText);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
