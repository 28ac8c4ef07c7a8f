/*
 * Binds the dialog_delete_user_account layout under a ConstraintLayout root and exposes its
 * button, four checkboxes and a few other views. bind checks seventeen IDs in order and throws a
 * NullPointerException naming the first one missing. Only some of the views found are stored. The
 * constructor's parameter names differ from the field names they fill, so the mapping to IDs has
 * to be read from bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogDeleteUserAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID action_button_2, passed in through the actionButton parameter.
   */
  @NonNull
  public final AppCompatButton btnConfirmDeleteAccount;

  /**
   * checkBox1 to checkBox4 come from check_box1 to check_box4 in that order.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  /**
   * Not found by ID: bind passes the cast root here as well, so llRoot and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Filled from the view with ID score_option0, which must be a CoreIconTextView.
   */
  @NonNull
  public final CoreIconTextView tvCancel;

  /**
   * Filled from text_view_37, the last view bind checks.
   */
  @NonNull
  public final TextView tvItemContent4;

  /**
   * Parameters map to fields by position: actionButton to btnConfirmDeleteAccount,
   * constraintLayout to llRoot, iconTextView to tvCancel and textView to tvItemContent4.
   */
  public DialogDeleteUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoreIconTextView iconTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnConfirmDeleteAccount = actionButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.llRoot = constraintLayout;
    this.tvCancel = iconTextView;
    this.tvItemContent4 = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams only. Attaching needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_delete_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is the order in which missing views are reported; here action_button_2 is
      // checked first.
      id = R.id.action_button_2;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.check_box1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      // Required views that are only checked, not kept as fields.
      id = R.id.constraint_layout1_2;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2_2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraint_layout3_3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraint_layout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraint_layout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The required_layout view is found as a LinearLayout but is kept nowhere.
      id = R.id.required_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A cast with no lookup, so it cannot break out. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.score_option0;
      CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // textView1 to textView5 are presence checks only. None of them becomes a field.
      id = R.id.title_text_view;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4_3;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5_2;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_37;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // constraintLayout is passed twice, filling both rootView and llRoot with the root.
      return new DialogDeleteUserAccountBinding(constraintLayout, actionButton,
          checkBox1, checkBox2, checkBox3, checkBox4, constraintLayout, iconTextView, textView);
    }
    // Reached only through a break. It turns the failed ID into its resource name, so a missing
    // check_box3 is reported with a name ending in id/check_box3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
