/*
 * Holds typed references to the views of the report layout, so callers need not look them up by id
 * again. A binding is made by inflate, which builds the view tree and then calls bind. bind can
 * also be used alone on a tree inflated elsewhere. It finds each required id below the root in a
 * fixed order and hands the views to the constructor. If any id is absent, bind throws a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoreIconTextView backIcon;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final AppCompatButton reportButton;

  @NonNull
  public final CoreIconTextView shareIcon;

  @NonNull
  public final FrameLayout attachmentContainer;

  /**
   * Points at the same view as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText detailInput;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the fields, and several share a type: two EditTexts,
   * three FrameLayouts, two CoreIconTextViews and two TextViews. A call that swaps two of the same
   * type still compiles but binds the wrong views.
   */
  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton reportButton, @NonNull EditText reasonInput,
      @NonNull EditText detailInput, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout attachmentContainer,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView subtitleText, @NonNull CoreIconTextView backIcon,
      @NonNull CoreIconTextView shareIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.firstFrame = firstFrame;
    this.iconImage = iconImage;
    this.reasonInput = reasonInput;
    this.reportButton = reportButton;
    this.shareIcon = shareIcon;
    this.attachmentContainer = attachmentContainer;
    this.contentLayout = contentLayout;
    this.detailInput = detailInput;
    this.secondFrame = secondFrame;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the next step instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id on the view that failed. For
   * example, if both button and detail_input are missing, the message names button, because it is
   * checked first.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.detail_input;
      EditText detailInput = ViewBindings.findChildViewById(rootView, id);
      if (detailInput == null) {
        break missingId;
      }

      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.icon_image_3;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Checked for presence only, and the same goes for the next two ids and view_4. bind fails
      // if any is absent, though no field keeps them.
      id = R.id.footer_layout_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.container;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Casts the root rather than searching for it. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.subtitle_text_4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.view_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.back_icon_2;
      CoreIconTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.icon_text;
      CoreIconTextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.title_text_11;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout and this cast are the same root view, so the rootView and contentLayout
      // fields end up equal.
      return new ActivityReportBinding((LinearLayout) rootView, reportButton, reasonInput,
          detailInput, firstFrame, secondFrame, attachmentContainer, iconImage, contentLayout,
          subtitleText, backIcon, shareIcon, titleText);
    }
    // Reached only through a break. getResourceName gives the id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The views under the names the report screen uses (its ids in name order: the send button, the
  // text, the e-mail, the add-photo frame, the picked photo's frame, its remove icon, the close icon).
  public AppCompatButton getBtnPositive() { return reportButton; }
  public EditText getEtContent() { return reasonInput; }
  public EditText getEtMail() { return detailInput; }
  public FrameLayout getFlAddPhoto() { return firstFrame; }
  public FrameLayout getFlSelectedPhoto() { return attachmentContainer; }
  public CoreIconTextView getTvIconCancelAddPhoto() { return backIcon; }
  public CoreIconTextView getTvIconClose() { return shareIcon; }
  /**
   * Returns the root view itself, since contentLayout is the cast root.
   */
  public LinearLayout getLlRoot() { return contentLayout; }
}
