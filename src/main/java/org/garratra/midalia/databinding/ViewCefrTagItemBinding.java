/*
 * Binds the view tree of the view_cefr_tag_item layout to typed fields. inflate builds the tree
 * and hands its root to bind, which looks up each required child by ID, casts it and passes it to
 * the constructor. The binding keeps a FrameLayout root, four ConstraintLayout children, four
 * TextView children and one ImageView. bind checks children in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. Four CoreIconTextView children must
 * also exist but are not stored. All fields are final and set once, so a binding stays tied to the
 * tree it was bound to.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Holds nothing but view references, so each inflated or bound tree needs its own instance.
 */
public final class ViewCefrTagItemBinding implements ViewBinding {
  /**
   * Each field is filled once in the constructor, from the root or from a child found by bind, and
   * is never reassigned.
   */
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ConstraintLayout clDescription1;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final ConstraintLayout clDescription2;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final ConstraintLayout clDescription3;
  @NonNull
  public final TextView thirdTextView;
  @NonNull
  public final ConstraintLayout clDescription4;
  @NonNull
  public final TextView fourthTextView;
  /**
   * Parameter order differs from field order: the layouts come first, then the icon, then the text
   * views. Each argument is stored in the field of the matching role, so callers must follow this
   * order and not the field order.
   */
  public ViewCefrTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull ImageView iconView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.clDescription1 = firstLayout;
    this.firstTextView = firstTextView;
    this.ivImage = iconView;
    this.clDescription2 = secondLayout;
    this.secondTextView = secondTextView;
    this.clDescription3 = thirdLayout;
    this.thirdTextView = thirdTextView;
    this.clDescription4 = fourthLayout;
    this.fourthTextView = fourthTextView;
  }
  /**
   * Returns the FrameLayout that bind received, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ViewCefrTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewCefrTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent then only
    // supplies layout params, and the addView below does the attaching, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_cefr_tag_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  /**
   * The view passed in must be a FrameLayout holding every required ID. A root of another type
   * throws ClassCastException at the final cast, but only after every lookup has passed.
   */
  @NonNull
  public static ViewCefrTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both second_layout and icon_view are absent, only
      // second_layout is reported, because the block is left at the first miss.
      id = R.id.first_layout_3;
      ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.first_text_view_5;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_4;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The icon views below are required to be present, though not kept in the binding.
      id = R.id.inflate_include_first;
      CoreIconTextView inflateIncludeFirst = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (inflateIncludeFirst == null) {
        break missingId;
      }

      id = R.id.inflate_include_second;
      CoreIconTextView inflateIncludeSecond = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (inflateIncludeSecond == null) {
        break missingId;
      }

      id = R.id.inflate_include_third;
      CoreIconTextView inflateIncludeThird = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (inflateIncludeThird == null) {
        break missingId;
      }

      id = R.id.inflate_include_fourth;
      CoreIconTextView inflateIncludeFourth = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (inflateIncludeFourth == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ViewCefrTagItemBinding((FrameLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, iconView, firstTextView, secondTextView, thirdTextView,
          fourthTextView);
    }
    // id still holds the value assigned just before the failing lookup, so its resource name
    // identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
