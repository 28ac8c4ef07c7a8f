/*
 * Binds the payment subscription list item. inflate builds the layout and bind runs fifteen id
 * lookups in a fixed order, stopping at the first null with a NullPointerException that names that
 * id. Thirteen of the found views go into final fields beside the FrameLayout root. The card view
 * at R.id.card_view_2 and the LinearLayout at R.id.second_linear_layout1 must exist for bind to
 * succeed but are kept in no field.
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

import androidx.cardview.widget.CardView;

import org.garratra.midalia.R;

/**
 * Field names do not follow view types. firstFrameLayout receives the FrameLayout at R.id.main.
 * secondFrameLayout is a LinearLayout from R.id.second_frame_layout. firstLinearLayout comes from R.id.first_linear_layout_2.
 */
public final class HolderItemPaymentSubscriptionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout firstFrameLayout;

  public final LinearLayout secondFrameLayout;

  public final LinearLayout firstLinearLayout;

  /**
   * Filled from R.id.second_linear_layout_2, not from R.id.second_linear_layout1, which bind only
   * checks; thirdLinearLayout comes from R.id.third_linear_layout.
   */
  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  /**
   * The eight TextViews are filled in order from R.id.first_text_view_4, R.id.second_text_view_2,
   * R.id.third_text_view_2, R.id.fourth_text_view_2 and R.id.fifth_text_view through
   * R.id.eighth_text_view.
   */
  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  /**
   * Arguments are positional and many share a type, so passing two LinearLayouts or two TextViews
   * in swapped order still compiles but wires each field to the wrong view.
   */
  public HolderItemPaymentSubscriptionBinding(FrameLayout rootView,
      FrameLayout firstFrameLayout, LinearLayout secondFrameLayout,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView,
      TextView eighthTextView) {
    this.rootView = rootView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HolderItemPaymentSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderItemPaymentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards on request, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_item_payment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderItemPaymentSubscriptionBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Only its presence is required; bind drops the card view once the check passes.
      id = R.id.card_view_2;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.second_frame_layout;
      LinearLayout secondFrameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      // This LinearLayout is only checked; secondLinearLayout takes the
      // R.id.second_linear_layout_2 view two lookups later.
      id = R.id.second_linear_layout1;
      LinearLayout secondLinearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.first_linear_layout_2;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_linear_layout_2;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_linear_layout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view_4;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_2;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view_2;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view_2;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.eighth_text_view;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fifteen lookups succeed; another root type
      // fails here with ClassCastException.
      return new HolderItemPaymentSubscriptionBinding((FrameLayout) rootView,
          progressFrameLayout, secondFrameLayout, firstLayout, secondLayout, thirdLayout,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          sixthTextView, seventhTextView, eighthTextView);
    }
    // Because lookups stop at the first null, a layout missing both R.id.main and
    // R.id.fifth_text_view reports only R.id.main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The item's root, which takes the tap.
  public FrameLayout getFlRoot() { return rootView; }
}
