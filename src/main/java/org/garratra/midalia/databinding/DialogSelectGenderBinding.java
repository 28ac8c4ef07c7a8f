/*
 * Binds the gender-selection dialog from dialog_select_gender. It has a CardView root holding a
 * container, three radio buttons in a radio group, and two text views. bind looks up seven
 * children in order and throws on the first absent one. All seven are kept in fields along with
 * the root.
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
import androidx.cardview.widget.CardView;

import org.garratra.midalia.R;

public final class DialogSelectGenderBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rgGender;
    /**
     * tvActionPositive is read from label_male and tvActionNegative from text.
     */
    @NonNull
    public final TextView tvActionPositive;
    @NonNull
    public final TextView tvActionNegative;
    @NonNull
    public final LinearLayout container;
    /**
     * rbMale is the option_male button. rbUnknown comes from option_not and rbFemale from
     * option_other, so an ID and its field must be changed together.
     */
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbUnknown;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final CardView rootView_;

    /**
     * The buttons arrive in lookup order (option_not, option_other, option_male), not in field
     * declaration order.
     */
    public DialogSelectGenderBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView_ = cardView;
        this.container = linearLayout;
        this.rbUnknown = radioButton;
        this.rbFemale = radioButton2;
        this.rbMale = radioButton3;
        this.rgGender = radioGroup;
        this.tvActionPositive = textView;
        this.tvActionNegative = textView2;
    }

    @NonNull
    public static DialogSelectGenderBinding bind(@NonNull View view) {
        // i records the ID being looked up, so the throw reports the first child that returned
        // null.
        int i = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (linearLayout != null) {
            i = R.id.option_not;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_not);
            if (radioButton != null) {
                i = R.id.option_other;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_other);
                if (radioButton2 != null) {
                    i = R.id.option_male;
                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_male);
                    if (radioButton3 != null) {
                        i = R.id.gender_group;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.gender_group);
                        if (radioGroup != null) {
                            i = R.id.label_male;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label_male);
                            if (textView != null) {
                                i = R.id.text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                                if (textView2 != null) {
                                    // The root is cast to CardView only after every lookup
                                    // succeeds. A root of any other type throws ClassCastException
                                    // here.
                                    return new DialogSelectGenderBinding((CardView) view, linearLayout, radioButton, radioButton2, radioButton3, radioGroup, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if gender_group is missing, the four earlier lookups pass, i is
        // R.id.gender_group, and the message names package:id/gender_group.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false guarantees the return value is the inflated root that bind needs. The
        // parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_gender, viewGroup, false);
        // When z is true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
