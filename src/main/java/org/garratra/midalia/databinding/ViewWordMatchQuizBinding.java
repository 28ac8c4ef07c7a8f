/*
 * Holds typed references to the views of the view_word_match_quiz layout: the next button, the
 * content area, the left and right option lists and the LottieAnimationView. inflate builds the
 * layout and hands the root to bind, which checks every required child. bind either constructs the
 * binding or throws an exception naming the first absent ID, and getRoot returns that root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.views.CountdownProgressButton;
import org.garratra.midalia.R;

public final class ViewWordMatchQuizBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CountdownProgressButton btnNext;
    public final ConstraintLayout contentView;
    public final LottieAnimationView loveMeSilently;
    public final LinearLayout optionsLayoutLeft;
    public final LinearLayout optionsLayoutRight;

    public ViewWordMatchQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView) {
        this.rootView = constraintLayout;
        this.btnNext = countdownProgressButton;
        this.contentView = constraintLayout2;
        this.optionsLayoutLeft = linearLayout;
        this.optionsLayoutRight = linearLayout2;
        this.loveMeSilently = lottieAnimationView;
    }

    /**
     * Uses the same chained lookup as the other bindings here: i is set before each lookup, so on
     * a null result it names the missing ID. The tips TextView must be present but is not stored,
     * and the root is cast to ConstraintLayout only after all six children are found.
     */
    public static ViewWordMatchQuizBinding bind(View view) {
        int i = R.id.btnNext;
        CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (countdownProgressButton != null) {
            i = R.id.contentView;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentView);
            if (constraintLayout != null) {
                i = R.id.optionsLayoutLeft;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionsLayoutLeft);
                if (linearLayout != null) {
                    i = R.id.optionsLayoutRight;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionsLayoutRight);
                    if (linearLayout2 != null) {
                        i = R.id.loveMeSilently;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loveMeSilently);
                        if (lottieAnimationView != null) {
                            i = R.id.tips;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tips)) != null) {
                                return new ViewWordMatchQuizBinding((ConstraintLayout) view, countdownProgressButton, constraintLayout, linearLayout, linearLayout2, lottieAnimationView);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of i. For example, a layout lacking
        // optionsLayoutRight reports that ID even though the three earlier lookups succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shortcut for inflate with no parent and no attachment.
     */
    public static ViewWordMatchQuizBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, adds the root to viewGroup only when z10 is true (viewGroup must
     * then be non-null), and always binds the inflated root rather than the parent.
     */
    public static ViewWordMatchQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(R.layout.view_word_match_quiz, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
