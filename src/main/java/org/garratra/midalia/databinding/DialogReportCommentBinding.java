/*
 * Binds the comment report dialog layout around a radio group of twelve options, two constraint
 * containers, two linear containers, an action button, the network content view and a close icon.
 * inflate loads dialog_report_comment and passes the root to bind, which checks 21 IDs in order
 * and throws naming the first missing one. Another set of getters re-exposes some fields under
 * other names. Two of those getters search the tree again instead of returning the stored field.
 * The root here must be a ConstraintLayout, and the binding keeps only references.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Fields are set once in the constructor. bind builds a binding only after every stored view has
 * been found.
 */
public final class DialogReportCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NetworkContentView networkContent;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * The radio option fields are declared in alphabetical order of their names, not numeric
     * order. The constructor and bind both use numeric order, one to twelve.
     */
    @NonNull
    public final RadioButton radioOptionEight;

    @NonNull
    public final RadioButton radioOptionEleven;

    @NonNull
    public final RadioButton radioOptionFive;

    @NonNull
    public final RadioButton radioOptionFour;

    @NonNull
    public final RadioButton radioOptionNine;

    @NonNull
    public final RadioButton radioOptionOne;

    @NonNull
    public final RadioButton radioOptionSeven;

    @NonNull
    public final RadioButton radioOptionSix;

    @NonNull
    public final RadioButton radioOptionTen;

    @NonNull
    public final RadioButton radioOptionThree;

    @NonNull
    public final RadioButton radioOptionTwelve;

    @NonNull
    public final RadioButton radioOptionTwo;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final LinearLayout secondLinearContainer;

    /**
     * Twelve RadioButton parameters in a row mean a swap, say between radioOptionThree and
     * radioOptionFour, compiles and silently maps radio_option_three to the wrong field. The call
     * in bind must keep numeric order.
     */
    public DialogReportCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout firstContainer,
            @NonNull ConstraintLayout secondContainer, @NonNull LinearLayout linearContainer,
            @NonNull LinearLayout secondLinearContainer, @NonNull NetworkContentView networkContent,
            @NonNull RadioButton radioOptionOne, @NonNull RadioButton radioOptionTwo,
            @NonNull RadioButton radioOptionThree, @NonNull RadioButton radioOptionFour,
            @NonNull RadioButton radioOptionFive, @NonNull RadioButton radioOptionSix,
            @NonNull RadioButton radioOptionSeven, @NonNull RadioButton radioOptionEight,
            @NonNull RadioButton radioOptionNine, @NonNull RadioButton radioOptionTen,
            @NonNull RadioButton radioOptionEleven, @NonNull RadioButton radioOptionTwelve,
            @NonNull RadioGroup optionGroup, @NonNull CoreIconTextView iconText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.linearContainer = linearContainer;
        this.secondLinearContainer = secondLinearContainer;
        this.networkContent = networkContent;
        this.radioOptionOne = radioOptionOne;
        this.radioOptionTwo = radioOptionTwo;
        this.radioOptionThree = radioOptionThree;
        this.radioOptionFour = radioOptionFour;
        this.radioOptionFive = radioOptionFive;
        this.radioOptionSix = radioOptionSix;
        this.radioOptionSeven = radioOptionSeven;
        this.radioOptionEight = radioOptionEight;
        this.radioOptionNine = radioOptionNine;
        this.radioOptionTen = radioOptionTen;
        this.radioOptionEleven = radioOptionEleven;
        this.radioOptionTwelve = radioOptionTwelve;
        this.optionGroup = optionGroup;
        this.iconText = iconText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // The dialog's views under the names ReportCommentDialog uses.
    public NetworkContentView getConstraintHelper() { return networkContent; }
    /**
     * Searches the tree for second_container on each call instead of returning the secondContainer
     * field, and returns the result typed as plain View.
     */
    public View getClTop() { return rootView.findViewById(org.garratra.midalia.R.id.second_container); }
    public LinearLayout getLlOptions() { return linearContainer; }
    /**
     * Same pattern for second_linear_container, alongside the secondLinearContainer field.
     */
    public View getLlBottom() { return rootView.findViewById(org.garratra.midalia.R.id.second_linear_container); }
    /**
     * getBtnPositive, getTvIconClose and getRgBlockOption return stored fields. They never search,
     * and for a binding built by bind they never return null.
     */
    public AppCompatButton getBtnPositive() { return actionButton; }
    public CoreIconTextView getTvIconClose() { return iconText; }
    public RadioGroup getRgBlockOption() { return optionGroup; }

    @NonNull
    public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false plus addView on request. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_report_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportCommentBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID below.
        int id;
        missingId: {
            // Containers are checked before radio buttons, so a layout missing both
            // second_container and any radio option reports second_container.
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.first_container;
            ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.second_container;
            ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            // linear_container is also what getLlOptions returns, so its presence here is what
            // lets that getter hand back a non-null view.
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.second_linear_container;
            LinearLayout secondLinearContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearContainer == null) {
                break missingId;
            }

            // This NetworkContentView is the one getConstraintHelper returns.
            id = R.id.network_content;
            NetworkContentView networkContent = ViewBindings.findChildViewById(rootView, id);
            if (networkContent == null) {
                break missingId;
            }

            // The twelve radio options are checked from one to twelve. A layout missing only
            // radio_option_twelve gets through eleven option lookups and then names
            // radio_option_twelve.
            id = R.id.radio_option_one;
            RadioButton radioOptionOne = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionOne == null) {
                break missingId;
            }

            id = R.id.radio_option_two;
            RadioButton radioOptionTwo = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionTwo == null) {
                break missingId;
            }

            id = R.id.radio_option_three;
            RadioButton radioOptionThree = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionThree == null) {
                break missingId;
            }

            id = R.id.radio_option_four;
            RadioButton radioOptionFour = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionFour == null) {
                break missingId;
            }

            id = R.id.radio_option_five;
            RadioButton radioOptionFive = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionFive == null) {
                break missingId;
            }

            id = R.id.radio_option_six;
            RadioButton radioOptionSix = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionSix == null) {
                break missingId;
            }

            id = R.id.radio_option_seven;
            RadioButton radioOptionSeven = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionSeven == null) {
                break missingId;
            }

            id = R.id.radio_option_eight;
            RadioButton radioOptionEight = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionEight == null) {
                break missingId;
            }

            id = R.id.radio_option_nine;
            RadioButton radioOptionNine = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionNine == null) {
                break missingId;
            }

            id = R.id.radio_option_ten;
            RadioButton radioOptionTen = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionTen == null) {
                break missingId;
            }

            id = R.id.radio_option_eleven;
            RadioButton radioOptionEleven = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionEleven == null) {
                break missingId;
            }

            id = R.id.radio_option_twelve;
            RadioButton radioOptionTwelve = ViewBindings.findChildViewById(rootView, id);
            if (radioOptionTwelve == null) {
                break missingId;
            }

            // option_group is checked after its buttons. The lookups search the whole tree, so
            // this check does not confirm that the buttons sit inside this group.
            id = R.id.option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            // icon_text is the view getTvIconClose returns.
            id = R.id.icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            // title1_text gates success only and is not stored.
            id = R.id.title1_text;
            TextView title1Text = ViewBindings.findChildViewById(rootView, id);
            if (title1Text == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root. A LinearLayout root passes all 21 checks
            // and then throws ClassCastException here.
            return new DialogReportCommentBinding((ConstraintLayout) rootView, actionButton,
                    firstContainer, secondContainer, linearContainer, secondLinearContainer,
                    networkContent, radioOptionOne, radioOptionTwo, radioOptionThree,
                    radioOptionFour, radioOptionFive, radioOptionSix, radioOptionSeven,
                    radioOptionEight, radioOptionNine, radioOptionTen, radioOptionEleven,
                    radioOptionTwelve, optionGroup, iconText);
        }
        // Example: if radio_option_seven is missing, the six earlier options were found, id holds
        // radio_option_seven, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers that want to catch it must
        // catch that type rather than a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
