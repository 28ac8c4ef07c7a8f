/*
 * Binds R.layout.view_vocab_challenge_bubble_tips to its ConstraintLayout root and the
 * ConstraintLayout at R.id.tips_background. bind casts the root before any lookup, then requires
 * four children in order. Only the first child is stored; the three others are presence checks.
 * Both inflate methods finish in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

/**
 * rootView and tips are the same ConstraintLayout object; tipsBackground is the child found at
 * R.id.tips_background.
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

    /**
     * The root is cast before any child is searched, so a root of another type throws
     * ClassCastException first. After that, i tracks each ID in turn so the error names the first
     * missing one.
     */
    public static ViewVocabChallengeBubbleTipsBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tips_background;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tips_background);
        if (constraintLayout2 != null) {
            i = R.id.first_text_view_2;
            // first_text_view_2, text_view_20 and image_view_21 are required, but none of them is
            // kept.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.first_text_view_2)) != null) {
                i = R.id.text_view_20;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_20)) != null) {
                    i = R.id.image_view_21;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_21)) != null) {
                        // The root is passed twice, filling both rootView and tips.
                        return new ViewVocabChallengeBubbleTipsBinding(constraintLayout, constraintLayout, constraintLayout2);
                    }
                }
            }
        }
        // Example: if tips_background is found but R.id.text_view_20 is missing, i holds
        // text_view_20's ID and image_view_21 is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVocabChallengeBubbleTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVocabChallengeBubbleTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The root is returned rather than attached by the inflater. It is added by hand when z is
        // true, so a null viewGroup with z true throws at addView, and a bind failure leaves it
        // attached.
        View inflate = layoutInflater.inflate(R.layout.view_vocab_challenge_bubble_tips, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
