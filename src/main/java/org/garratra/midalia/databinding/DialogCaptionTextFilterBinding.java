/*
 * Binds the dialog_caption_text_filter layout in two ways at once. Twenty-five final fields, from
 * a confirm button and two check boxes to thirteen filter labels and two footer dividers, are set
 * by the constructor only after bind has required their views to exist. Seventeen public mutable
 * fields, btnPositive through tvSorting, are assigned afterwards by bind with no presence check.
 * inflate builds the tree and hands its root to bind, which checks thirty-one IDs in order and
 * throws NullPointerException naming the first one missing. Eight of the views found, such as the
 * flexbox layouts and the header texts, are only checked, not stored.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogCaptionTextFilterBinding implements ViewBinding {
    /**
     * These seventeen fields are not final and carry no nullness annotation. bind fills them after
     * construction with plain lookups, so each one stays null when the layout has no view with its
     * ID, and callers may also reassign them.
     */
    public AppCompatButton btnPositive;

    public LinearLayout llExamLabels;

    public TextView tvDifficulty;

    public TextView tvDifficultyOptionA1;

    public TextView tvDifficultyOptionA2;

    public TextView tvDifficultyOptionAll;

    public TextView tvDifficultyOptionB1;

    public TextView tvDifficultyOptionB2;

    public TextView tvDifficultyOptionC1;

    public TextView tvDifficultyOptionC2;

    /**
     * The tvExamOption fields come from IDs with exactly the same names, spelling included, such
     * as R.id.tvExamOptionToiec for tvExamOptionToiec.
     */
    public TextView tvExamOptionAll;

    public TextView tvExamOptionGeptAdvanced;

    public TextView tvExamOptionGeptElementary;

    public TextView tvExamOptionGeptIntermediate;

    public TextView tvExamOptionToiec;

    public TextView tvReset;

    public TextView tvSorting;


    /**
     * The final fields below are non-null once bind returns, because each comes from a lookup that
     * aborts bind when it finds nothing.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    /**
     * firstDivider and secondDivider are plain Views from first_divider and second_divider; the
     * footer dividers come from their own IDs.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final LinearLayout firstSectionLayout;

    @NonNull
    public final LinearLayout secondSectionLayout;

    /**
     * filterLabel1 to filterLabel13 map one to one onto filter_label_1 to filter_label_13.
     */
    @NonNull
    public final TextView filterLabel1;

    @NonNull
    public final TextView filterLabel2;

    @NonNull
    public final TextView filterLabel3;

    @NonNull
    public final TextView filterLabel4;

    @NonNull
    public final TextView filterLabel5;

    @NonNull
    public final TextView filterLabel6;

    @NonNull
    public final TextView filterLabel7;

    @NonNull
    public final TextView filterLabel8;

    @NonNull
    public final TextView filterLabel9;

    @NonNull
    public final TextView filterLabel10;

    @NonNull
    public final TextView filterLabel11;

    @NonNull
    public final TextView filterLabel12;

    @NonNull
    public final TextView filterLabel13;

    /**
     * iconText comes from filter_icon_text, and titleText from filter_title_text.
     */
    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View firstFooterDivider;

    @NonNull
    public final View secondFooterDivider;

    /**
     * Stores the views in field order and checks nothing, so the non-null guarantee holds only for
     * instances built by bind.
     */
    public DialogCaptionTextFilterBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull AppCompatButton confirmButton, @NonNull CheckBox firstCheckBox,
                                          @NonNull CheckBox secondCheckBox, @NonNull View firstDivider,
                                          @NonNull View secondDivider, @NonNull LinearLayout firstSectionLayout,
                                          @NonNull LinearLayout secondSectionLayout, @NonNull TextView filterLabel1,
                                          @NonNull TextView filterLabel2, @NonNull TextView filterLabel3,
                                          @NonNull TextView filterLabel4, @NonNull TextView filterLabel5,
                                          @NonNull TextView filterLabel6, @NonNull TextView filterLabel7,
                                          @NonNull TextView filterLabel8, @NonNull TextView filterLabel9,
                                          @NonNull TextView filterLabel10, @NonNull TextView filterLabel11,
                                          @NonNull TextView filterLabel12, @NonNull TextView filterLabel13,
                                          @NonNull CoreIconTextView iconText, @NonNull TextView titleText,
                                          @NonNull View firstFooterDivider, @NonNull View secondFooterDivider) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.filterLabel1 = filterLabel1;
        this.filterLabel2 = filterLabel2;
        this.filterLabel3 = filterLabel3;
        this.filterLabel4 = filterLabel4;
        this.filterLabel5 = filterLabel5;
        this.filterLabel6 = filterLabel6;
        this.filterLabel7 = filterLabel7;
        this.filterLabel8 = filterLabel8;
        this.filterLabel9 = filterLabel9;
        this.filterLabel10 = filterLabel10;
        this.filterLabel11 = filterLabel11;
        this.filterLabel12 = filterLabel12;
        this.filterLabel13 = filterLabel13;
        this.iconText = iconText;
        this.titleText = titleText;
        this.firstFooterDivider = firstFooterDivider;
        this.secondFooterDivider = secondFooterDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // For a binding from inflate with attachToParent true, this root is already a child of the
        // given parent.
        return rootLayout;
    }

    @NonNull
    public static DialogCaptionTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent and nothing attached, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCaptionTextFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root that bind casts; when
        // attachToParent is true, a non-null parent is needed for addView.
        View root = inflater.inflate(R.layout.dialog_caption_text_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, as long as rootView is a LinearLayout containing
     * every required ID.
     */
    @NonNull
    public static DialogCaptionTextFilterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            // confirmButton is looked up under action_button; the btnPositive field set at the end
            // uses a separate ID.
            id = R.id.action_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The check box IDs are spelled with a capital B, first_check_Box and
            // second_check_Box, and must match the layout exactly.
            id = R.id.first_check_Box;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_check_Box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            // The two flexbox layouts, filter_constraint_layout, difficulty_layout and
            // filter_first_layout are required only, as are header_text_view,
            // second_header_text_view and fourth_text_view further down: each is found and tested,
            // then dropped.
            id = R.id.first_flexbox_layout;
            FlexboxLayout firstFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.second_flexbox_layout;
            FlexboxLayout secondFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondFlexboxLayout == null) {
                break missingId;
            }

            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.filter_constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.difficulty_layout;
            LinearLayout difficultyLayout = ViewBindings.findChildViewById(rootView, id);
            if (difficultyLayout == null) {
                break missingId;
            }

            id = R.id.filter_first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_section_layout;
            LinearLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionLayout == null) {
                break missingId;
            }

            // The cast comes after eleven lookups, so a missing earlier view reports
            // NullPointerException before a wrong root type can raise ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // The labels are checked in number order, so a layout lacking both filter_label_4 and
            // filter_label_9 reports filter_label_4.
            id = R.id.filter_label_1;
            TextView filterLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel1 == null) {
                break missingId;
            }

            id = R.id.filter_label_2;
            TextView filterLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel2 == null) {
                break missingId;
            }

            id = R.id.filter_label_3;
            TextView filterLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel3 == null) {
                break missingId;
            }

            id = R.id.filter_label_4;
            TextView filterLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel4 == null) {
                break missingId;
            }

            id = R.id.filter_label_5;
            TextView filterLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel5 == null) {
                break missingId;
            }

            id = R.id.filter_label_6;
            TextView filterLabel6 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel6 == null) {
                break missingId;
            }

            id = R.id.filter_label_7;
            TextView filterLabel7 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel7 == null) {
                break missingId;
            }

            id = R.id.filter_label_8;
            TextView filterLabel8 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel8 == null) {
                break missingId;
            }

            id = R.id.filter_label_9;
            TextView filterLabel9 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel9 == null) {
                break missingId;
            }

            id = R.id.filter_label_10;
            TextView filterLabel10 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel10 == null) {
                break missingId;
            }

            id = R.id.filter_label_11;
            TextView filterLabel11 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel11 == null) {
                break missingId;
            }

            id = R.id.filter_label_12;
            TextView filterLabel12 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel12 == null) {
                break missingId;
            }

            id = R.id.filter_label_13;
            TextView filterLabel13 = ViewBindings.findChildViewById(rootView, id);
            if (filterLabel13 == null) {
                break missingId;
            }

            id = R.id.header_text_view;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.filter_icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.second_header_text_view;
            TextView secondHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondHeaderTextView == null) {
                break missingId;
            }

            id = R.id.filter_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fourth_text_view;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.first_footer_divider;
            View firstFooterDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstFooterDivider == null) {
                break missingId;
            }

            id = R.id.second_footer_divider;
            View secondFooterDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondFooterDivider == null) {
                break missingId;
            }

            // The constructor runs only after all thirty-one required lookups succeed. The
            // seventeen mutable fields are then set one by one in declaration order from IDs named
            // like the fields, e.g. btnPositive from R.id.btnPositive. These lookups are not
            // guarded, so an absent view leaves its field null instead of failing bind, and b is
            // returned either way.
            DialogCaptionTextFilterBinding b = new DialogCaptionTextFilterBinding(rootLayout, confirmButton, firstCheckBox,
                    secondCheckBox, firstDivider, secondDivider, firstSectionLayout, rootLayout,
                    filterLabel1, filterLabel2, filterLabel3, filterLabel4, filterLabel5,
                    filterLabel6, filterLabel7, filterLabel8, filterLabel9, filterLabel10,
                    filterLabel11, filterLabel12, filterLabel13, iconText, titleText,
                    firstFooterDivider, secondFooterDivider); b.btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive); b.llExamLabels = ViewBindings.findChildViewById(rootView, R.id.llExamLabels); b.tvDifficulty = ViewBindings.findChildViewById(rootView, R.id.tvDifficulty); b.tvDifficultyOptionA1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionA1); b.tvDifficultyOptionA2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionA2); b.tvDifficultyOptionAll = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionAll); b.tvDifficultyOptionB1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionB1); b.tvDifficultyOptionB2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionB2); b.tvDifficultyOptionC1 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionC1); b.tvDifficultyOptionC2 = ViewBindings.findChildViewById(rootView, R.id.tvDifficultyOptionC2); b.tvExamOptionAll = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionAll); b.tvExamOptionGeptAdvanced = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptAdvanced); b.tvExamOptionGeptElementary = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptElementary); b.tvExamOptionGeptIntermediate = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionGeptIntermediate); b.tvExamOptionToiec = ViewBindings.findChildViewById(rootView, R.id.tvExamOptionToiec); b.tvReset = ViewBindings.findChildViewById(rootView, R.id.tvReset); b.tvSorting = ViewBindings.findChildViewById(rootView, R.id.tvSorting); return b;
        }
        // Reached only through a break, with id holding the failed lookup. The mutable-field
        // lookups never lead here because they do not set id and cannot break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
