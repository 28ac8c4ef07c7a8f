/*
 * Binds dialog_select_language and keeps only its ConstraintLayout root. bind checks that a submit
 * button, two radio buttons and a radio group exist, and throws naming the first missing one.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    /**
     * Only the root is stored; callers reach the children through getRoot.
     */
    public DialogSelectLanguageBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView_ = constraintLayout;
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View view) {
        // None of the four lookups below is stored. They only make bind fail early when the layout
        // lacks one of these views.
        int i = R.id.submit_button;
        if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button)) != null) {
            i = R.id.radio_button;
            if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_button)) != null) {
                i = R.id.radio_button_2;
                if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_button_2)) != null) {
                    i = R.id.radio_group;
                    if (((RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group)) != null) {
                        return new DialogSelectLanguageBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        // i holds the failing ID, for example R.id.radio_group when only the group is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Because nothing is attached during inflate, the result is the layout root that bind
        // casts.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_language, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
