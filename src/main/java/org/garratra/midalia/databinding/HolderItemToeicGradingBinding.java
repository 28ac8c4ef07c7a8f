/*
 * Holds typed references to the views of the grading row layout, so callers reach them without
 * repeated lookups. inflate builds R.layout.holder_item_toeic_grading, attaches it to a parent
 * when asked, and hands the root to bind. bind resolves fourteen required descendant ids in a
 * fixed order. It then either builds the holder or throws an exception naming the first id it
 * could not find. The extra getters only return fields that bind has already filled, so they add
 * no lookups.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Every field is final and assigned once in the constructor, so each inflated root needs its own
 * binding instance.
 */
public final class HolderItemToeicGradingBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the passed view to FrameLayout, so the layout root must
   * be one.
   */
  public final FrameLayout rootView;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  public final ConstraintLayout thirdContainer;

  public final ConstraintLayout fourthContainer;

  public final FrameLayout fifthContainer;

  public final FrameLayout sixthContainer;

  public final FrameLayout seventhFrame;

  public final TextView scoreText;

  public final TextView labelText;

  public final TextView valueText;

  public final CoreIconTextView iconText;

  /**
   * Filled from R.id.headerText, not from an id named after the field.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Filled from R.id.separator; getVUnselected returns this same view.
   */
  public final View divider;

  /**
   * Stores whatever it is given without checks; only the bind path guarantees that none of the
   * views is null.
   */
  public HolderItemToeicGradingBinding(FrameLayout rootView,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ConstraintLayout thirdContainer, ConstraintLayout fourthContainer,
      FrameLayout fifthContainer, FrameLayout sixthContainer,
      FrameLayout seventhFrame, TextView scoreText, TextView labelText,
      TextView valueText, CoreIconTextView iconText,
      TextView titleText, TextView subtitleText, View divider) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.seventhFrame = seventhFrame;
    this.scoreText = scoreText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconText = iconText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /** The views under the names the grade list uses: the description lines, the selected mark and the unselected ring. */
  public ConstraintLayout getClDescription1() { return firstContainer; }
  public ConstraintLayout getClDescription2() { return secondContainer; }
  public ConstraintLayout getClDescription3() { return thirdContainer; }
  /**
   * Same object as divider, so hiding or restyling the unselected ring also changes divider.
   */
  public View getVUnselected() { return divider; }
  /**
   * Same instance as iconText.
   */
  public CoreIconTextView getTvIconSelected() { return iconText; }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemToeicGradingBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static HolderItemToeicGradingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is done by hand
    // below, so bind always receives the bare root.
    View root = inflater.inflate(R.layout.holder_item_toeic_grading, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemToeicGradingBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, skipping
    // the constructor and reaching the throw. Lookups run in this order, so only the first absent
    // view is reported: if thirdContainer and scoreText are both absent, the message names
    // thirdContainer.
    missingId: {
      id = R.id.firstContainer;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourthContainer;
      ConstraintLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.fifthContainer;
      FrameLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = R.id.sixthContainer;
      FrameLayout sixthContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixthContainer == null) {
        break missingId;
      }

      id = R.id.seventhFrame;
      FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
      if (seventhFrame == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.iconText;
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // The title field is taken from headerText.
      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if every child
      // was found.
      return new HolderItemToeicGradingBinding((FrameLayout) rootView, firstContainer,
          secondContainer, thirdContainer, fourthContainer, fifthContainer, sixthContainer,
          seventhFrame, scoreText, labelText, valueText, iconText, titleText, subtitleText,
          divider);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
