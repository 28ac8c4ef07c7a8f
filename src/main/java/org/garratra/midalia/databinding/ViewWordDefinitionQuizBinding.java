/*
 * Holds typed references to the views of the view_word_definition_quiz layout, so callers reach
 * each widget through a field instead of looking it up by ID. The static inflate methods create
 * the layout and pass its root to bind. bind finds every required child and fails with the name of
 * the first absent one; only when all are present does it run the constructor. getRoot returns the
 * root ConstraintLayout that bind was given, and because every field is final and set once, a
 * binding stays tied to the one view tree it was built from.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.views.CountdownProgressButton;
import org.garratra.midalia.R;

public final class ViewWordDefinitionQuizBinding implements ViewBinding {

    /**
     * The view passed to bind itself, cast to ConstraintLayout rather than looked up by ID;
     * getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final CountdownProgressButton btnNext;
    public final ConstraintLayout contentView;
    public final TextView definitionTextView;
    public final LottieAnimationView loveMeSilently;
    public final LinearLayout optionsLayout;
    public final ConstraintLayout playQuestionRootLayout;
    public final ReviewTextPlayer playerQuestion;
    public final ScrollView scrollView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView titleTextView;

    /**
     * Parameters arrive in a different order from the field declarations: the third argument
     * becomes definitionTextView, and the three trailing TextViews fill textView1, textView2 and
     * titleTextView in that order, so a caller must follow this positional order rather than the
     * field list.
     */
    public ViewWordDefinitionQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ReviewTextPlayer reviewTextPlayer, ScrollView scrollView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.btnNext = countdownProgressButton;
        this.definitionTextView = textView;
        this.contentView = constraintLayout2;
        this.playQuestionRootLayout = constraintLayout3;
        this.optionsLayout = linearLayout;
        this.loveMeSilently = lottieAnimationView;
        this.playerQuestion = reviewTextPlayer;
        this.scrollView = scrollView;
        this.textView1 = textView2;
        this.textView2 = textView3;
        this.titleTextView = textView4;
    }

    /**
     * Looks up each required view in a fixed order, and each lookup runs only if every earlier one
     * returned non-null. i is set to the ID about to be searched, so when a lookup returns null, i
     * still holds that ID for the exception at the end. A view that exists but has another class
     * fails at its cast with ClassCastException instead.
     */
    public static ViewWordDefinitionQuizBinding bind(View view) {
        int i = R.id.btnNext;
        CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (countdownProgressButton != null) {
            i = R.id.definitionTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.definitionTextView);
            if (textView != null) {
                i = R.id.contentView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentView);
                if (constraintLayout != null) {
                    // playAnswerRootLayout, and questionLayout further down, must exist but are
                    // not kept as fields; only their presence is checked.
                    i = R.id.playAnswerRootLayout;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playAnswerRootLayout)) != null) {
                        i = R.id.playQuestionRootLayout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playQuestionRootLayout);
                        if (constraintLayout2 != null) {
                            i = R.id.questionLayout;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.questionLayout)) != null) {
                                i = R.id.optionsLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionsLayout);
                                if (linearLayout != null) {
                                    i = R.id.loveMeSilently;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loveMeSilently);
                                    if (lottieAnimationView != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a ConstraintLayout, and it runs only after the seven
                                        // earlier lookups have succeeded.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                        i = R.id.playerQuestion;
                                        ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) ViewBindings.findChildViewById(view, R.id.playerQuestion);
                                        if (reviewTextPlayer != null) {
                                            i = R.id.scrollView;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                            if (scrollView != null) {
                                                i = R.id.textView1;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                                if (textView2 != null) {
                                                    i = R.id.textView2;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                    if (textView3 != null) {
                                                        i = R.id.titleTextView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                        if (textView4 != null) {
                                                            return new ViewWordDefinitionQuizBinding(constraintLayout3, countdownProgressButton, textView, constraintLayout, constraintLayout2, linearLayout, lottieAnimationView, reviewTextPlayer, scrollView, textView2, textView3, textView4);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID left
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent.
     */
    public static ViewWordDefinitionQuizBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parent is given to the inflater only so that the root's layout parameters are built from
     * it. attachToRoot is always false, so the inflater returns the layout root, which is what
     * bind expects. Attaching happens through addView only when z10 is true, and then viewGroup
     * must be non-null.
     */
    public static ViewWordDefinitionQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(R.layout.view_word_definition_quiz, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
