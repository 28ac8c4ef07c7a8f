/*
 * Holds typed references to the views of R.layout.activity_cpl: three text fields, a checkbox, a
 * spinner, a submit button, an image and several containers. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves each required id in order, throws naming the
 * first missing one, and only then calls the constructor. Several fields are filled from ids whose
 * names differ from the field, and the getters at the end return some fields under other names, so
 * read bind before assuming which view a field holds.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.AppBarLayout;

import org.garratra.views.hero.TriggerSameSelectionSpinner;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Every field is public and final, set once in the constructor. The class keeps no other state.
 */
public final class ActivityCplBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found under R.id.submit_button.
     */
    @NonNull
    public final AppCompatButton button;
    /**
     * Found under R.id.checkbox.
     */
    @NonNull
    public final CheckBox checkBox;
    /**
     * The three edit texts come from first_edit_text, second_edit_text and third_edit_text, in
     * that order.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    /**
     * Found under R.id.frame_layout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Found under R.id.image_view.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the view found under R.id.infoLayout. The view under R.id.firstLinearLayout is only
     * checked for presence and is not stored anywhere.
     */
    @NonNull
    public final LinearLayout firstLinearLayout;
    /**
     * secondLinearLayout and thirdLinearLayout come from the ids of the same names.
     */
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    /**
     * Found under R.id.content.
     */
    @NonNull
    public final NetworkContentView networkContentView;
    /**
     * Found under R.id.spinner. The cast means the view under that id must be a
     * TriggerSameSelectionSpinner or a subclass of it.
     */
    @NonNull
    public final TriggerSameSelectionSpinner spinner;
    /**
     * firstText and secondText come from R.id.first_text_view and R.id.second_text_view. thirdText
     * comes from R.id.fourth_text.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Parameters are positional, with three EditTexts, three LinearLayouts and three TextViews in
     * a row, and nothing is checked. bind's argument order alone decides which view lands in which
     * field.
     */
    public ActivityCplBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton,
                               @NonNull CheckBox checkBox2, @NonNull EditText editText, @NonNull EditText editText2,
                               @NonNull EditText editText3, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView2,
                               @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
                               @NonNull NetworkContentView networkContentView2, @NonNull TriggerSameSelectionSpinner triggerSameSelectionSpinner,
                               @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        rootView = linearLayout;
        button = appCompatButton;
        checkBox = checkBox2;
        firstEditText = editText;
        secondEditText = editText2;
        thirdEditText = editText3;
        frameLayout = frameLayout2;
        imageView = imageView2;
        firstLinearLayout = linearLayout2;
        secondLinearLayout = linearLayout3;
        thirdLinearLayout = linearLayout4;
        networkContentView = networkContentView2;
        spinner = triggerSameSelectionSpinner;
        firstText = textView;
        secondText = textView2;
        thirdText = textView3;
    }

    /**
     * Returns the root LinearLayout that bind received as its view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the returned root.
     */
    @NonNull
    public static ActivityCplBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCplBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                             boolean z) {
        // attachToRoot is false so that the inflater returns the layout's own root, which is what
        // bind needs.
        View inflate = layoutInflater.inflate(R.layout.activity_cpl, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws NullPointerException. The
        // view is added before bind runs, so a missing id still leaves it attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The same nested lookup pattern as the other bindings: one null check per id, with i tracking
     * the current id so the throw can name it. A view of the wrong class under any id throws
     * ClassCastException instead.
     */
    @NonNull
    public static ActivityCplBinding bind(@NonNull View view) {
        // For example, if R.id.appbar_layout resolves but R.id.submit_button does not, i is
        // R.id.submit_button at the throw.
        int i = R.id.appbar_layout;
        // The app bar is required but not kept.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout)) != null) {
            i = R.id.submit_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
            if (appCompatButton != null) {
                i = R.id.checkbox;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkBox2 != null) {
                    i = R.id.first_edit_text;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.first_edit_text);
                    if (editText != null) {
                        i = R.id.second_edit_text;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.second_edit_text);
                        if (editText2 != null) {
                            i = R.id.third_edit_text;
                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.third_edit_text);
                            if (editText3 != null) {
                                i = R.id.frame_layout;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout);
                                if (frameLayout2 != null) {
                                    i = R.id.image_view;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                                    if (imageView2 != null) {
                                        i = R.id.firstLinearLayout;
                                        // Only checked for presence, as a LinearLayout. The field
                                        // named firstLinearLayout is filled from R.id.infoLayout
                                        // on the next lookup.
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.firstLinearLayout)) != null) {
                                            i = R.id.infoLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.infoLayout);
                                            if (linearLayout2 != null) {
                                                i = R.id.first_numberic_autofit_text_view;
                                                // This id must exist and hold a LinearLayout, or the
                                                // cast throws. Its view is not kept.
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.first_numberic_autofit_text_view)) != null) {
                                                    i = R.id.secondLinearLayout;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondLinearLayout);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.thirdLinearLayout;
                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.thirdLinearLayout);
                                                        if (linearLayout6 != null) {
                                                            i = R.id.content;
                                                            NetworkContentView networkContentView2 = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content);
                                                            if (networkContentView2 != null) {
                                                                i = R.id.spinner;
                                                                TriggerSameSelectionSpinner triggerSameSelectionSpinner = (TriggerSameSelectionSpinner) ViewBindings.findChildViewById(view, R.id.spinner);
                                                                if (triggerSameSelectionSpinner != null) {
                                                                    i = R.id.first_text_view;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_view);
                                                                    if (textView != null) {
                                                                        i = R.id.second_text_view;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_view);
                                                                        if (textView2 != null) {
                                                                            i = R.id.fourth_text;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text);
                                                                            if (textView3 != null) {
                                                                                // The root is cast only here, after every id has
                                                                                // resolved, so a root that is not a LinearLayout
                                                                                // throws ClassCastException as the last step.
                                                                                return new ActivityCplBinding((LinearLayout) view, appCompatButton, checkBox2, editText, editText2, editText3, frameLayout2, imageView2, linearLayout2, linearLayout4, linearLayout6, networkContentView2, triggerSameSelectionSpinner, textView, textView2, textView3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    // The names the lead-form screen uses (the binding's fields follow the views' id order).
    public LinearLayout getLlContent() { return firstLinearLayout; }
    /**
     * Returns secondLinearLayout, the view under R.id.secondLinearLayout.
     */
    public LinearLayout getLlHitutorCourseType() { return secondLinearLayout; }
    /**
     * Returns thirdLinearLayout, the view under R.id.thirdLinearLayout.
     */
    public LinearLayout getLlSkip() { return thirdLinearLayout; }
    /**
     * Returns frameLayout, the view under R.id.frame_layout.
     */
    public FrameLayout getFlHitutorCourseType() { return frameLayout; }
    /**
     * Returns button, the view under R.id.submit_button.
     */
    public AppCompatButton getBtnSubmit() { return button; }
    /**
     * Returns thirdEditText, the view under R.id.third_edit_text.
     */
    public EditText getPhoneEditText() { return thirdEditText; }
    /**
     * Returns imageView, the view under R.id.image_view.
     */
    public ImageView getIvLogo() { return imageView; }
}
