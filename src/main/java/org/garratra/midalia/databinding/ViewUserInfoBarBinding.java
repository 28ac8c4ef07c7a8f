/*
 * Binds the view_user_info_bar layout under a ConstraintLayout root. inflate builds the tree, and
 * bind runs fifteen lookups in a fixed order, breaking out of its labeled block at the first null
 * so that the following throw names that id. The constructor then receives the root and eleven of
 * the found views. getTvMyChallengeRedPoint searches the tree on each call instead of reading a
 * field.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewUserInfoBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayoutFirst;

  public final ConstraintLayout constraintLayoutSecond;

  public final FrameLayout frameLayoutFirst;

  public final FrameLayout frameLayoutSecond;

  public final ImageView imageView;

  public final TextView subtitleText;

  /**
   * Typed as a plain View with no cast, so any view with id divider_one is accepted, as with the
   * other two dividers.
   */
  public final View dividerOne;

  public final TextView textView;

  public final View dividerTwo;

  public final View dividerThree;

  public final TextView titleText;

  /**
   * The parameter order differs from the field order: textView comes before dividerOne, and
   * titleText before dividerTwo. TextView arguments also fit View parameters, so a positional
   * mix-up can compile without error.
   */
  public ViewUserInfoBarBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayoutFirst,
      ConstraintLayout constraintLayoutSecond, FrameLayout frameLayoutFirst,
      FrameLayout frameLayoutSecond, ImageView imageView,
      TextView subtitleText, TextView textView, View dividerOne,
      TextView titleText, View dividerTwo, View dividerThree) {
    this.rootView = rootView;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.textView = textView;
    this.dividerOne = dividerOne;
    this.titleText = titleText;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewUserInfoBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewUserInfoBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs; attaching is done
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.view_user_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserInfoBarBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, only the first one here is
      // reported.
      id = R.id.constraint_layout_first;
      ConstraintLayout constraintLayoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFirst == null) {
        break missingId;
      }

      // constraint_layout_one, constraint_layout_three, label_text and caption_text must all be
      // present for bind to succeed, but none of them reaches the constructor.
      id = R.id.constraint_layout_one;
      ConstraintLayout constraintLayoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraint_layout_three;
      ConstraintLayout constraintLayoutThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutThree == null) {
        break missingId;
      }

      id = R.id.constraint_layout_second;
      ConstraintLayout constraintLayoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSecond == null) {
        break missingId;
      }

      id = R.id.frame_layout_first;
      FrameLayout frameLayoutFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFirst == null) {
        break missingId;
      }

      id = R.id.user_frame_layout_second;
      FrameLayout frameLayoutSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSecond == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.user_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.user_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.user_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. A root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ViewUserInfoBarBinding((ConstraintLayout) rootView, constraintLayoutFirst,
          constraintLayoutSecond, frameLayoutFirst, frameLayoutSecond, imageView, subtitleText,
          textView, dividerOne, titleText, dividerTwo, dividerThree);
    }
    // For example, if the third divider is absent, id is still R.id.divider_three and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * bind does not check this id, so the call can return null, and it searches from the root every
   * time.
   */
  public android.widget.TextView getTvMyChallengeRedPoint() { return getRoot().findViewById(org.garratra.midalia.R.id.tvMyChallengeRedPoint); }
}
