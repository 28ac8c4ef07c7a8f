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
import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.base.player.component.CorePlayerView;

import org.garratra.views.CountdownProgressButton;

/**
 * Binding for the single-word cloze quiz layout. Here the ScrollView is exposed as scrollView,
 * while the multi-word binding only checks that it exists.
 */
public final class ViewVideoSingleWordClozeQuizBinding implements ViewBinding {

    public final CountdownProgressButton btnAnswer;

    public final TextView clozeTextView;

    public final ConstraintLayout contentContainer;

    public final CorePlayerView corePlayerView;

    public final FlexboxLayout hintsContainer;

    public final LinearLayout layoutSticker;

    public final LottieAnimationView lottieView;

    public final ConstraintLayout rootView;

    public final ScrollView scrollView;

    public ViewVideoSingleWordClozeQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, TextView textView, ConstraintLayout constraintLayout2, CorePlayerView corePlayerView, FlexboxLayout flexboxLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.btnAnswer = countdownProgressButton;
        this.clozeTextView = textView;
        this.contentContainer = constraintLayout2;
        this.corePlayerView = corePlayerView;
        this.hintsContainer = flexboxLayout;
        this.layoutSticker = linearLayout;
        this.lottieView = lottieAnimationView;
        this.scrollView = scrollView;
    }

    /**
     * Twelve children are required in this order, and the first null lookup ends in an exception
     * naming its ID. Four of them are checked only for presence.
     */
    public static ViewVideoSingleWordClozeQuizBinding bind(View view) {
        int i = 2131361972;
        CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, 2131361972);
        if (countdownProgressButton != null) {
            i = 2131362008;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362008);
            if (textView != null) {
                i = 2131362103;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362103);
                if (constraintLayout != null) {
                    i = 2131362193;
                    // This ConstraintLayout and the next one are checked for presence only.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362193)) != null) {
                        i = 2131362234;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362234)) != null) {
                            i = 2131362273;
                            CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, 2131362273);
                            if (corePlayerView != null) {
                                i = 2131362566;
                                FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, 2131362566);
                                if (flexboxLayout != null) {
                                    i = 2131362833;
                                    // Here 2131362833 is cast to LinearLayout, while the sentence
                                    // recording binding casts the same ID to ConstraintLayout. The
                                    // cast must follow this layout's own view type.
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362833)) != null) {
                                        i = 2131362853;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362853);
                                        if (linearLayout != null) {
                                            i = 2131363108;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363108);
                                            if (lottieAnimationView != null) {
                                                // The root is cast here, after the lottie lookup. A
                                                // root that is not a ConstraintLayout fails with
                                                // ClassCastException only if the earlier children
                                                // were all found.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                i = 2131363507;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131363507);
                                                if (scrollView != null) {
                                                    i = 2131364164;
                                                    // Presence only; a missing TextView still aborts
                                                    // bind.
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364164)) != null) {
                                                        return new ViewVideoSingleWordClozeQuizBinding(constraintLayout2, countdownProgressButton, textView, constraintLayout, corePlayerView, flexboxLayout, linearLayout, lottieAnimationView, scrollView);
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
        // i names the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVideoSingleWordClozeQuizBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflated detached so the parent's layout params apply; the view is added to viewGroup only
     * when z is true.
     */
    public static ViewVideoSingleWordClozeQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131559057, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
