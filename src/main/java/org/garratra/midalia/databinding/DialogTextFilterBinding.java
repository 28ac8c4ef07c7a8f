/*
 * Binds the views of the dialog_text_filter layout into one object. A caller either calls inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly on a root it
 * already has. bind checks a fixed list of IDs in order. It stops at the first absent one and
 * throws with that ID's resource name. Only when every check passes does it build the instance,
 * and it then fills a second set of public fields through lookups that may leave them null.
 */
package org.garratra.midalia.databinding;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;

/**
 * Holds two kinds of references: final ones set once by the constructor, and mutable public fields
 * that bind assigns after construction. The mutable fields have no presence check, so each of them
 * is null when its ID is absent from the inflated layout.
 */
public final class DialogTextFilterBinding implements ViewBinding {
    public AppCompatButton btnPositive;

    public LinearLayout dialogFrame;

    public LinearLayout llExamLabels;

    public TextView tvDifficultyOptionA1;

    public TextView tvDifficultyOptionA2;

    public TextView tvDifficultyOptionAll;

    public TextView tvDifficultyOptionB1;

    public TextView tvDifficultyOptionB2;

    public TextView tvDifficultyOptionC1;

    public TextView tvDifficultyOptionC2;

    public TextView tvExamOptionAll;

    public TextView tvExamOptionGeptAdvanced;

    public TextView tvExamOptionGeptElementary;

    public TextView tvExamOptionGeptIntermediate;

    public TextView tvExamOptionToiec;

    public TextView tvReset;

  /**
   * When built by bind, this is the same object as rootLayout, because both come from the one
   * rootView cast to LinearLayout.
   */
  public final LinearLayout rootView;

  public final AppCompatButton actionButton;

  public final View bottomDivider;

  /**
   * bind supplies the view with ID line03 here.
   */
  public final LinearLayout contentLayout;

  /**
   * filterLabel1 through filterLabel12 receive the views with IDs filter_label1 through
   * filter_label12, in matching order.
   */
  public final TextView filterLabel1;

  public final TextView filterLabel10;

  public final TextView filterLabel11;

  public final TextView filterLabel12;

  public final TextView filterLabel2;

  public final TextView filterLabel3;

  public final TextView filterLabel4;

  public final TextView filterLabel5;

  public final TextView filterLabel6;

  public final TextView filterLabel7;

  public final TextView filterLabel8;

  public final TextView filterLabel9;

  /**
   * bind supplies the view with ID icon_view_2 here.
   */
  public final CoreIconTextView iconView;

  public final LinearLayout rootLayout;

  public final View topDivider;

  /**
   * Stores each argument as given. Parameter order differs from field order, so a caller must
   * match arguments by position. The third argument is the bottom divider, the fourth is the top
   * divider, the fifth becomes contentLayout, and the sixth becomes rootLayout.
   */
  public DialogTextFilterBinding(LinearLayout rootView,
      AppCompatButton actionButton, View bottomDivider, View topDivider,
      LinearLayout contentLayout, LinearLayout rootLayout,
      TextView filterLabel1, TextView filterLabel2, TextView filterLabel3,
      TextView filterLabel4, TextView filterLabel5, TextView filterLabel6,
      TextView filterLabel7, TextView filterLabel8, TextView filterLabel9,
      TextView filterLabel10, TextView filterLabel11, TextView filterLabel12,
      CoreIconTextView iconView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.filterLabel1 = filterLabel1;
    this.filterLabel10 = filterLabel10;
    this.filterLabel11 = filterLabel11;
    this.filterLabel12 = filterLabel12;
    this.filterLabel2 = filterLabel2;
    this.filterLabel3 = filterLabel3;
    this.filterLabel4 = filterLabel4;
    this.filterLabel5 = filterLabel5;
    this.filterLabel6 = filterLabel6;
    this.filterLabel7 = filterLabel7;
    this.filterLabel8 = filterLabel8;
    this.filterLabel9 = filterLabel9;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
  }

  // Root view of this binding.
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogTextFilterBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DialogTextFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_text_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check writes its ID into id before searching, so a break leaves id holding the first
   * missing view's ID. For example, suppose button and flex_container_no_margin are present but
   * flex_container_with_margin is absent. The third check then breaks, and the thrown message
   * names flex_container_with_margin, even if later IDs are also missing.
   */
  public static DialogTextFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.flex_container_no_margin;
      FlexboxLayout flexContainerNoMargin = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexContainerNoMargin == null) {
        break missingId;
      }

      id = R.id.flex_container_with_margin;
      FlexboxLayout flexContainerWithMargin = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexContainerWithMargin == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line02;
      LinearLayout line02 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.line03;
      LinearLayout line03 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line03 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root itself is a LinearLayout, and no ID check guards
      // this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_view01;
      TextView textView01 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      // filter_label1 to filter_label12 are checked in ascending order, so when several are
      // missing the error names the lowest-numbered one.
      id = R.id.filter_label1;
      TextView textView02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.filter_label2;
      TextView textView03 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView03 == null) {
        break missingId;
      }

      id = R.id.filter_label3;
      TextView textView04 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView04 == null) {
        break missingId;
      }

      id = R.id.filter_label4;
      TextView textView05 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView05 == null) {
        break missingId;
      }

      id = R.id.filter_label5;
      TextView textView06 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.filter_label6;
      TextView textView07 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.filter_label7;
      TextView textView08 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.filter_label8;
      TextView textView09 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView09 == null) {
        break missingId;
      }

      id = R.id.filter_label9;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.filter_label10;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.filter_label11;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.filter_label12;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // These last three IDs are required too, so a layout lacking any of them fails to bind after
      // all the filter labels passed.
      id = R.id.icon_view_2;
      CoreIconTextView iconView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_view14_2;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The instance is built only after every required check has passed. The assignments that
      // follow have no null checks, so any code that reads btnPositive, dialogFrame, tvReset or
      // the option text views must handle null.
      DialogTextFilterBinding b = new DialogTextFilterBinding((LinearLayout) rootView, actionButton, line1, line2,
          line03, rootLayout, textView02, textView03, textView04, textView05, textView06,
          textView07, textView08, textView09, textView10, textView11, textView12, textView13,
          iconView); b.btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive); b.dialogFrame = ViewBindings.findChildViewById(rootView, R.id.dialogFrame); b.llExamLabels = ViewBindings.findChildViewById(rootView, R.id.llExamLabels); b.tvDifficultyOptionA1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionA1); b.tvDifficultyOptionA2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionA2); b.tvDifficultyOptionAll = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionAll); b.tvDifficultyOptionB1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionB1); b.tvDifficultyOptionB2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionB2); b.tvDifficultyOptionC1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionC1); b.tvDifficultyOptionC2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionC2); b.tvExamOptionAll = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionAll); b.tvExamOptionGeptAdvanced = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptAdvanced); b.tvExamOptionGeptElementary = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptElementary); b.tvExamOptionGeptIntermediate = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptIntermediate); b.tvExamOptionToiec = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionToiec); b.tvReset = ViewBindings.findChildViewById(rootView, R.id.tvReset); return b;
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an exception rather than a null return, so this path
    // never hands back a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
