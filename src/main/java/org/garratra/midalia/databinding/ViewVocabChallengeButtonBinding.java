/*
 * Binds R.layout.view_vocab_challenge_button to its ConstraintLayout root and four children: a
 * background view, two Lottie animation views and a TextView label. bind casts the root first,
 * then looks up all four children in a fixed order and keeps every one, throwing on the first
 * missing ID. Both inflate methods end in bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class ViewVocabChallengeButtonBinding implements ViewBinding {

    /**
     * Typed as plain View, so no cast is applied and any view type at R.id.button_background is
     * accepted.
     */
    public final View buttonBackground;

    /**
     * Holds the TextView found at R.id.first_frame.
     */
    public final TextView labelTextView;

    public final LottieAnimationView lottiePressAnimation;

    public final LottieAnimationView lottieReleaseAnimation;

    public final ConstraintLayout rootView;

    /**
     * The two LottieAnimationView parameters share a type. The first becomes lottiePressAnimation
     * and the second becomes lottieReleaseAnimation, so swapping them at the call site would still
     * compile.
     */
    public ViewVocabChallengeButtonBinding(ConstraintLayout constraintLayout, View view, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, TextView textView) {
        this.rootView = constraintLayout;
        this.buttonBackground = view;
        this.lottiePressAnimation = lottieAnimationView;
        this.lottieReleaseAnimation = lottieAnimationView2;
        this.labelTextView = textView;
    }

    /**
     * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException at once. Each later lookup first records its ID in i for the error
     * message.
     */
    public static ViewVocabChallengeButtonBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.button_background;
        View backgroundView = ViewBindings.findChildViewById(view, R.id.button_background);
        if (backgroundView != null) {
            i = R.id.lottie_press_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_press_animation);
            if (lottieAnimationView != null) {
                i = R.id.lottie_release_animation;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_release_animation);
                if (lottieAnimationView2 != null) {
                    i = R.id.first_frame;
                    // The child at R.id.first_frame is cast to TextView and becomes labelTextView;
                    // a view of another type there throws ClassCastException.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_frame);
                    if (textView != null) {
                        return new ViewVocabChallengeButtonBinding(constraintLayout, backgroundView, lottieAnimationView, lottieAnimationView2, textView);
                    }
                }
            }
        }
        // Example: if R.id.lottie_release_animation is missing, i holds that ID, the message
        // reports its name, and first_frame is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVocabChallengeButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVocabChallengeButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so the inflated root comes back directly. It is attached
        // only when z is true, before bind runs, so a null viewGroup with z true throws at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.view_vocab_challenge_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
