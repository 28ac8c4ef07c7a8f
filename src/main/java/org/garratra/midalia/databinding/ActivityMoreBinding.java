/*
 * Wraps the views of the activity_more layout in typed final fields so callers reach them without
 * lookups. Either inflate overload builds the view tree unattached, adds it to the parent only
 * when asked, then hands the root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The root itself is cast to LinearLayout and is what getRoot returns, and the
 * getters at the end expose some of the same fields under other names.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Holds one reference per bound view. Every field is final and set once by the constructor, so a
 * binding stays tied to the view tree it was built from; inflating again yields a new instance
 * with new views.
 */
public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout10;

  @NonNull
  public final LinearLayout contentLayout11;

  @NonNull
  public final LinearLayout contentLayout12;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final LinearLayout contentLayout4;

  @NonNull
  public final LinearLayout contentLayout5;

  @NonNull
  public final LinearLayout contentLayout6;

  @NonNull
  public final LinearLayout contentLayout7;

  @NonNull
  public final LinearLayout contentLayout8;

  @NonNull
  public final LinearLayout contentLayout9;

  /**
   * Bound from the id more_container, not frame_container, unlike the field of the same name in
   * ActivityPaymentBinding.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The only field typed CoreIconTextView here; getTvIconBack returns this same view under another
   * name.
   */
  @NonNull
  public final CoreIconTextView iconText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  /**
   * The view handed to bind, not found by id; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order: frameContainer comes fourth and iconText
   * sits between labelText3 and labelText4, matching the order bind finds the views. Many
   * parameters share a type, so a positional swap still compiles but binds the wrong views.
   */
  public ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout1,
      @NonNull LinearLayout contentLayout2, @NonNull LinearLayout contentLayout3,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout contentLayout4,
      @NonNull LinearLayout contentLayout5, @NonNull LinearLayout contentLayout6,
      @NonNull LinearLayout contentLayout7, @NonNull LinearLayout contentLayout8,
      @NonNull LinearLayout contentLayout9, @NonNull LinearLayout contentLayout10,
      @NonNull LinearLayout contentLayout11, @NonNull LinearLayout contentLayout12,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText1,
      @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull CoreIconTextView iconText, @NonNull TextView labelText4,
      @NonNull TextView labelText5, @NonNull TextView labelText6, @NonNull TextView labelText7,
      @NonNull TextView labelText8, @NonNull TextView labelText9, @NonNull TextView labelText10) {
    // rootView is kept as rootLayout; a caller that builds the binding directly must pass the
    // layout's root, since nothing here checks it.
    this.rootLayout = rootView;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.frameContainer = frameContainer;
    this.contentLayout4 = contentLayout4;
    this.contentLayout5 = contentLayout5;
    this.contentLayout6 = contentLayout6;
    this.contentLayout7 = contentLayout7;
    this.contentLayout8 = contentLayout8;
    this.contentLayout9 = contentLayout9;
    this.contentLayout10 = contentLayout10;
    this.contentLayout11 = contentLayout11;
    this.contentLayout12 = contentLayout12;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.iconText = iconText;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent until the caller places
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root rather than
    // the parent. bind needs that root to find children and to cast it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers must
      // supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only after a break, which means only when some view was missing.
    missingId: {
      id = R.id.content_layout_1;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches.
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, R.id.content_layout_1);
      if (contentLayout1 == null) {
        break missingId;
      }
      id = R.id.content_layout_2;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, R.id.content_layout_2);
      if (contentLayout2 == null) {
        break missingId;
      }
      id = R.id.content_layout_3;
      LinearLayout contentLayout3 = ViewBindings.findChildViewById(rootView, R.id.content_layout_3);
      if (contentLayout3 == null) {
        break missingId;
      }
      id = R.id.more_container;
      // The id sought is more_container, while the local and field are named frameContainer.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.more_container);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.content_layout_4;
      LinearLayout contentLayout4 = ViewBindings.findChildViewById(rootView, R.id.content_layout_4);
      if (contentLayout4 == null) {
        break missingId;
      }
      id = R.id.content_layout_5;
      LinearLayout contentLayout5 = ViewBindings.findChildViewById(rootView, R.id.content_layout_5);
      if (contentLayout5 == null) {
        break missingId;
      }
      id = R.id.content_layout_6;
      LinearLayout contentLayout6 = ViewBindings.findChildViewById(rootView, R.id.content_layout_6);
      if (contentLayout6 == null) {
        break missingId;
      }
      id = R.id.content_layout_7;
      LinearLayout contentLayout7 = ViewBindings.findChildViewById(rootView, R.id.content_layout_7);
      if (contentLayout7 == null) {
        break missingId;
      }
      id = R.id.content_layout_8;
      LinearLayout contentLayout8 = ViewBindings.findChildViewById(rootView, R.id.content_layout_8);
      if (contentLayout8 == null) {
        break missingId;
      }
      id = R.id.content_layout_9;
      LinearLayout contentLayout9 = ViewBindings.findChildViewById(rootView, R.id.content_layout_9);
      if (contentLayout9 == null) {
        break missingId;
      }
      id = R.id.content_layout_10;
      LinearLayout contentLayout10 = ViewBindings.findChildViewById(rootView, R.id.content_layout_10);
      if (contentLayout10 == null) {
        break missingId;
      }
      id = R.id.content_layout_11;
      LinearLayout contentLayout11 = ViewBindings.findChildViewById(rootView, R.id.content_layout_11);
      if (contentLayout11 == null) {
        break missingId;
      }
      id = R.id.content_layout_12;
      LinearLayout contentLayout12 = ViewBindings.findChildViewById(rootView, R.id.content_layout_12);
      if (contentLayout12 == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.label_text_1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, R.id.label_text_1);
      if (labelText1 == null) {
        break missingId;
      }
      id = R.id.label_text_2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, R.id.label_text_2);
      if (labelText2 == null) {
        break missingId;
      }
      id = R.id.label_text_3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, R.id.label_text_3);
      if (labelText3 == null) {
        break missingId;
      }
      id = R.id.icon_text;
      // Assigning the generic lookup result to CoreIconTextView throws ClassCastException if the
      // view with this id is of another class.
      CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, R.id.icon_text);
      if (iconText == null) {
        break missingId;
      }
      id = R.id.label_text_4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, R.id.label_text_4);
      if (labelText4 == null) {
        break missingId;
      }
      id = R.id.label_text_5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, R.id.label_text_5);
      if (labelText5 == null) {
        break missingId;
      }
      id = R.id.label_text_6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, R.id.label_text_6);
      if (labelText6 == null) {
        break missingId;
      }
      id = R.id.label_text_7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, R.id.label_text_7);
      if (labelText7 == null) {
        break missingId;
      }
      id = R.id.label_text_8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, R.id.label_text_8);
      if (labelText8 == null) {
        break missingId;
      }
      id = R.id.label_text_9;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, R.id.label_text_9);
      if (labelText9 == null) {
        break missingId;
      }
      id = R.id.label_text_10;
      TextView labelText10 = ViewBindings.findChildViewById(rootView, R.id.label_text_10);
      if (labelText10 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every child was found, so a root
      // of another type throws ClassCastException instead of the missing-view error.
      return new ActivityMoreBinding((LinearLayout) rootView, contentLayout1, contentLayout2,
          contentLayout3, frameContainer, contentLayout4, contentLayout5, contentLayout6,
          contentLayout7, contentLayout8, contentLayout9, contentLayout10, contentLayout11,
          contentLayout12, titleText, subtitleText, labelText1, labelText2, labelText3, iconText,
          labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message, and the unchecked NullPointerException needs no throws clause from callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // The names the menu screen uses: its rows in the views' id order, the back icon and the
  // dictionary heading.
  public LinearLayout getLlAbout() { return contentLayout1; }
  /**
   * Like every getter below, this returns the field unchanged, so field and getter always refer to
   * the same view.
   */
  public LinearLayout getLlDownloadDictionary() { return contentLayout2; }
  public LinearLayout getLlFAQ() { return contentLayout3; }
  public LinearLayout getLlGuide() { return contentLayout4; }
  public LinearLayout getLlNotification() { return contentLayout5; }
  public LinearLayout getLlRate() { return contentLayout6; }
  public LinearLayout getLlReport() { return contentLayout7; }
  public LinearLayout getLlSetting() { return contentLayout8; }
  public LinearLayout getLlShareToFacebook() { return contentLayout9; }
  public LinearLayout getLlSocialMedia() { return contentLayout10; }
  /**
   * Returns iconText, the same view as the public field.
   */
  public CoreIconTextView getTvIconBack() { return iconText; }
  /**
   * Returns labelText10, the last label. labelText1 to labelText9, contentLayout11 and
   * contentLayout12 have no getter and are reached only through their fields.
   */
  public TextView getTvTypeProduct() { return labelText10; }
}
