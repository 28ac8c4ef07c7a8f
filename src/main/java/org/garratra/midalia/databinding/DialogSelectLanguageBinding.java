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

/**
 * Keeps only the root. The button, two radio buttons and the radio group are checked to exist but
 * not exposed.
 */
public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView_;

    public DialogSelectLanguageBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView_ = constraintLayout;
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View view) {
        // i follows the ID being checked, so the exception names the missing one.
        int i = 2131363216;
        if (((AppCompatButton) ViewBindings.findChildViewById(view, 2131363216)) != null) {
            i = 2131364543;
            if (((RadioButton) ViewBindings.findChildViewById(view, 2131364543)) != null) {
                i = 2131364561;
                if (((RadioButton) ViewBindings.findChildViewById(view, 2131364561)) != null) {
                    i = 2131364582;
                    if (((RadioGroup) ViewBindings.findChildViewById(view, 2131364582)) != null) {
                        // The cast runs only after the four checks pass.
                        return new DialogSelectLanguageBinding((ConstraintLayout) view);
                    }
                }
            }
        }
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
        // Inflated detached. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131558615, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
