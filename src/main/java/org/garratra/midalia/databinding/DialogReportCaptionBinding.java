/*
 * Binds the caption report dialog layout. It exposes the action button, three check boxes, two
 * edit texts, two constraint layouts, the title and subtitle texts, the network content view and
 * the close icon. inflate loads dialog_report_caption and hands the root to bind, which checks 14
 * IDs in order and throws naming the first one missing. A second group of getters reaches further
 * views by other IDs at call time, with none of bind's checks, so those getters can return null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * rootView and containerLayout refer to the same root LinearLayout, since bind passes the cast
 * root for both.
 */
public final class DialogReportCaptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final NetworkContentView networkContent;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox thirdCheckBox;

    /**
     * The parameters contain runs of repeated types: three CheckBoxes, two ConstraintLayouts, two
     * EditTexts, two LinearLayouts and two TextViews. An argument swap compiles silently, so this
     * order must match the call in bind exactly.
     */
    public DialogReportCaptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox, @NonNull ConstraintLayout firstConstraintLayout,
            @NonNull ConstraintLayout secondConstraintLayout, @NonNull EditText firstEditText,
            @NonNull EditText secondEditText, @NonNull LinearLayout innerLayout,
            @NonNull LinearLayout containerLayout, @NonNull NetworkContentView networkContent,
            @NonNull CoreIconTextView iconText, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.innerLayout = innerLayout;
        this.containerLayout = containerLayout;
        this.networkContent = networkContent;
        this.iconText = iconText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets default params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportCaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The parent still shapes the root's layout params, and
        // addView is called only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_report_caption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportCaptionBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID below.
        int id;
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The check boxes are checked first to third. If two are missing, the message names
            // the earlier one because the checks stop at the first gap.
            id = R.id.first_check_box;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_check_box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.third_check_box;
            CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            id = R.id.first_constraint_layout;
            ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstConstraintLayout == null) {
                break missingId;
            }

            id = R.id.second_constraint_layout;
            ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondConstraintLayout == null) {
                break missingId;
            }

            id = R.id.first_edit_text;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.second_edit_text;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.inner_layout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            // The root is cast mid-sequence, so a root that is not a LinearLayout throws
            // ClassCastException before network_content, icon_text or the title IDs are checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.network_content;
            NetworkContentView networkContent = ViewBindings.findChildViewById(rootView, id);
            if (networkContent == null) {
                break missingId;
            }

            id = R.id.icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // title1_text only gates success and is not passed on, so a layout without it fails
            // even though no field depends on it.
            id = R.id.title1_text;
            TextView title1Text = ViewBindings.findChildViewById(rootView, id);
            if (title1Text == null) {
                break missingId;
            }

            // The root is cast again and passed as rootView, with containerLayout holding the same
            // object.
            return new DialogReportCaptionBinding((LinearLayout) rootView, actionButton,
                    firstCheckBox, secondCheckBox, thirdCheckBox, firstConstraintLayout,
                    secondConstraintLayout, firstEditText, secondEditText, innerLayout,
                    containerLayout, networkContent, iconText, titleText, subtitleText);
        }
        // Example: with every view present except subtitle_text, id was last set to subtitle_text
        // and the message names it; title1_text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * These ten getters call findViewById on each use, with no caching. bind checks none of their
   * IDs, so each returns null when the tree lacks that ID. Each throws ClassCastException when the
   * view found is of a class other than its declared return type.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.TextView getTvIconClose() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconClose); }
  /**
   * The edit text getters search for etSuggestedCaption and etOtherSuggestions, which are
   * different IDs from the first_edit_text and second_edit_text views held in the fields.
   */
  public android.widget.EditText getEtSuggestedCaption() { return getRoot().findViewById(org.garratra.midalia.R.id.etSuggestedCaption); }
  public android.widget.EditText getEtOtherSuggestions() { return getRoot().findViewById(org.garratra.midalia.R.id.etOtherSuggestions); }
  /**
   * Searches for networkContentView, not network_content, so it does not return the networkContent
   * field.
   */
  public org.garratra.views.NetworkContentView getNetworkContentView() { return getRoot().findViewById(org.garratra.midalia.R.id.networkContentView); }
  public android.widget.TextView getClTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.clTitle); }
  public android.widget.LinearLayout getLlContent() { return getRoot().findViewById(org.garratra.midalia.R.id.llContent); }
  public android.widget.LinearLayout getTitleLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.titleLayout); }
  public android.widget.LinearLayout getSubtitleLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.subtitleLayout); }
  public android.widget.LinearLayout getContentLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.contentLayout); }
}
