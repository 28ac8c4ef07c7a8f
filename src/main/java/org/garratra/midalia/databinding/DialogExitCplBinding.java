/*
 * Binds dialog_exit_cpl to a holder with its LinearLayout root, one AppCompatButton and a nested
 * LinearLayout. bind requires four IDs in order, button, layout, text_title and title_text, and
 * keeps only the first two. The inflate overloads inflate the layout and pass the result to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogExitCplBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * btnPositive is the view with ID button, and llNegative is the one with ID layout.
     */
    public final AppCompatButton btnPositive;
    public final LinearLayout llNegative;

    public DialogExitCplBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.btnPositive = appCompatButton;
        this.llNegative = linearLayout2;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogExitCplBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated without attaching and is added to the parent only when z is true; bind
     * always gets the inflated root.
     */
    public static DialogExitCplBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_exit_cpl, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogExitCplBinding bind(View view) {
        // i tracks the ID being looked up, so a layout that has button but lacks layout throws
        // with the layout resource name.
        int i = R.id.button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (appCompatButton != null) {
            i = R.id.layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (linearLayout != null) {
                i = R.id.text_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_title)) != null) {
                    i = R.id.title_text;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title_text)) != null) {
                        // The root is cast to LinearLayout only after all four checks pass.
                        return new DialogExitCplBinding((LinearLayout) view, appCompatButton, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
