package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * rootView and tips are the same ConstraintLayout object; tipsBackground is the child found at
 * 2131362220.
 */
public final class ViewVocabChallengeBubbleTipsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout tips;

    public final ConstraintLayout tipsBackground;

    public ViewVocabChallengeBubbleTipsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.tips = constraintLayout2;
        this.tipsBackground = constraintLayout3;
    }

    public static ViewVocabChallengeBubbleTipsBinding bind(View view) {
        // Cast up front: a wrong root type throws ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = 2131362220;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362220);
        if (constraintLayout2 != null) {
            i = 2131363779;
            // The two TextViews and the ImageView are required but not kept.
            if (((TextView) ViewBindings.findChildViewById(view, 2131363779)) != null) {
                i = 2131364264;
                if (((TextView) ViewBindings.findChildViewById(view, 2131364264)) != null) {
                    i = 2131364441;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131364441)) != null) {
                        // The root is passed for both rootView and tips, so anything done through
                        // tips acts on the root view itself.
                        return new ViewVocabChallengeBubbleTipsBinding(constraintLayout, constraintLayout, constraintLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVocabChallengeBubbleTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflated detached; added to viewGroup only when z is true, and viewGroup must then be
     * non-null.
     */
    public static ViewVocabChallengeBubbleTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131559061, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
