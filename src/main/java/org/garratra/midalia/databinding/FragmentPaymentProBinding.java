/*
 * Binds the fragment_payment_pro layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up each required descendant by ID in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it; only when all are found
 * does it call the constructor. Several views are checked for presence without being kept as
 * fields, and every field is final, so a binding keeps the views it was built with.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class FragmentPaymentProBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the tree, returned by getRoot; bind obtains it by casting the
   * view it is given rather than by searching.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * When built by bind this is the same object as rootView, since bind assigns the cast root to it
   * instead of looking up a child; a caller using the constructor directly can pass a different
   * frame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final NetworkContentView networkContent;

  @NonNull
  public final CoreIconTextView firstIconText;

  @NonNull
  public final CoreIconTextView secondIconText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  public FragmentPaymentProBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHeader, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
      @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull FrameLayout contentFrame,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull NetworkContentView networkContent,
      @NonNull CoreIconTextView firstIconText, @NonNull CoreIconTextView secondIconText,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.contentFrame = contentFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.networkContent = networkContent;
    this.firstIconText = firstIconText;
    this.secondIconText = secondIconText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returning the root rather than a child is what lets a caller attach or display the whole
    // layout through this binding.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets the parent build layout params from the root's
    // layout_ attributes while inflate still returns the layout's own root; with true it would
    // return parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_pro, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if an ID is missing the exception is thrown while the
    // root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup yields null the labelled block is left
    // with id still set to that ID, and the code after the block reports it.
    int id;
    // Each step searches the children of rootView and their subtrees, since
    // ViewBindings.findChildViewById does not test rootView itself, and breaks out on null; the
    // return at the end of the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.constraintLayoutHeader;
      // The casts assume each ID names a view of the stated class; a view of a different class
      // makes the cast throw ClassCastException instead of producing the missing-ID error.
      ConstraintLayout constraintLayoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayoutHeader);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.firstButton;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.firstButton);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.secondButton);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.thirdButton);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.firstConstraintLayout;
      ConstraintLayout firstConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.firstConstraintLayout);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.secondConstraintLayout);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      // thirdConstraintLayout and fourthConstraintLayout must exist for bind to succeed, but they
      // are not passed to the constructor, so the binding has no field for them.
      id = R.id.thirdConstraintLayout;
      ConstraintLayout thirdConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.thirdConstraintLayout);
      if (thirdConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fourthConstraintLayout;
      ConstraintLayout fourthConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fourthConstraintLayout);
      if (fourthConstraintLayout == null) {
        break missingId;
      }

      // The root becomes contentFrame without a lookup. This cast runs only after the first eight
      // lookups pass, so a root that is not a FrameLayout throws ClassCastException here when
      // those eight views exist, and the missing-ID error otherwise.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.firstImage;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.firstImage);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondImage);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thirdImage);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.firstLinearLayout);
      if (firstLinearLayout == null) {
        break missingId;
      }

      // fifthLinearLayout, sixthLinearLayout and seventhLinearLayout are likewise required but not
      // kept.
      id = R.id.fifthLinearLayout;
      LinearLayout fifthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fifthLinearLayout);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.sixthLinearLayout;
      LinearLayout sixthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sixthLinearLayout);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      id = R.id.seventhLinearLayout;
      LinearLayout seventhLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seventhLinearLayout);
      if (seventhLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.secondLinearLayout);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdLinearLayout;
      LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.thirdLinearLayout);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      // nestedScrollView is required only; no field holds it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.networkContent;
      NetworkContentView networkContent = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.networkContent);
      if (networkContent == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported: if thirdSecondText and seventhText are
      // both absent, bind stops here and the message names thirdSecondText. thirdSecondText itself
      // is not kept.
      id = R.id.thirdSecondText;
      TextView thirdSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdSecondText);
      if (thirdSecondText == null) {
        break missingId;
      }

      id = R.id.firstIconText;
      CoreIconTextView firstIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.firstIconText);
      if (firstIconText == null) {
        break missingId;
      }

      // The fourth to seventh icon texts and, further on, imageView3 are required but not kept.
      id = R.id.fourthIconText;
      CoreIconTextView fourthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.fourthIconText);
      if (fourthIconText == null) {
        break missingId;
      }

      id = R.id.fifthIconText;
      CoreIconTextView fifthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.fifthIconText);
      if (fifthIconText == null) {
        break missingId;
      }

      id = R.id.sixthIconText;
      CoreIconTextView sixthIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.sixthIconText);
      if (sixthIconText == null) {
        break missingId;
      }

      id = R.id.seventhIconText;
      CoreIconTextView seventhIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.seventhIconText);
      if (seventhIconText == null) {
        break missingId;
      }

      id = R.id.secondIconText;
      CoreIconTextView secondIconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.secondIconText);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstText);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondText);
      if (secondText == null) {
        break missingId;
      }

      // thirdFirstText, fourthFirstText, fourthSecondText and fifthFirstText are required but not
      // kept.
      id = R.id.thirdFirstText;
      TextView thirdFirstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdFirstText);
      if (thirdFirstText == null) {
        break missingId;
      }

      id = R.id.fourthFirstText;
      TextView fourthFirstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fourthFirstText);
      if (fourthFirstText == null) {
        break missingId;
      }

      id = R.id.fourthSecondText;
      TextView fourthSecondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fourthSecondText);
      if (fourthSecondText == null) {
        break missingId;
      }

      id = R.id.fifthFirstText;
      TextView fifthFirstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fifthFirstText);
      if (fifthFirstText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdText);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fourthText);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.fifthText);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sixthText);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, R.id.seventhText);
      if (seventhText == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView parameter, and contentFrame holds the
      // same object. The arguments are positional and several neighbours share a type, so a
      // swapped pair of TextView or ImageView arguments would compile and bind the wrong views.
      return new FragmentPaymentProBinding((FrameLayout) rootView, constraintLayoutHeader,
          firstButton, secondButton, thirdButton, firstConstraintLayout, secondConstraintLayout,
          contentFrame, firstImage, secondImage, thirdImage, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, networkContent, firstIconText, secondIconText, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName returns the full name in package:type/entry form, so if firstButton is the
    // first view missing, the message ends in ":id/firstButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null return, keeping bind's @NonNull result; a caller
    // that must survive a mismatched layout has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
