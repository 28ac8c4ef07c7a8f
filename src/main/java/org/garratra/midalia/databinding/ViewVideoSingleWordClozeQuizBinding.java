/*
 * Binds R.layout.view_video_single_word_cloze_quiz to typed fields: the ConstraintLayout root and
 * eight children, among them a player view, a hints FlexboxLayout, a Lottie view and a ScrollView.
 * Both inflate methods hand the new root to bind. bind searches twelve IDs in a fixed order and
 * keeps eight of them. It verifies constraint_layout_6, constraint_layout_8, first_layout and
 * text_view_18 only for presence, and it throws on the first missing view.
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
import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.base.player.component.CorePlayerView;

import org.garratra.midalia.R;
import org.garratra.views.CountdownProgressButton;

public final class ViewVideoSingleWordClozeQuizBinding implements ViewBinding {

    public final CountdownProgressButton btnAnswer;

    public final TextView clozeTextView;

    /**
     * Holds the child at R.id.content_container; the root is kept separately in rootView.
     */
    public final ConstraintLayout contentContainer;

    public final CorePlayerView corePlayerView;

    /**
     * Holds the FlexboxLayout found at R.id.hints_container_2.
     */
    public final FlexboxLayout hintsContainer;

    /**
     * Holds the LinearLayout found at R.id.layout_sticker.
     */
    public final LinearLayout layoutSticker;

    public final LottieAnimationView lottieView;

    public final ConstraintLayout rootView;

    /**
     * Holds the child at R.id.scroll_view_2, which this binding keeps, unlike the multi-word cloze
     * binding, which only checks it for presence.
     */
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
     * i is updated before every lookup so the exception at the end names the first ID that
     * returned null. Lookups after a failure are skipped, and a present child of a different type
     * throws ClassCastException at its cast.
     */
    public static ViewVideoSingleWordClozeQuizBinding bind(View view) {
        int i = R.id.btn_answer;
        CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btn_answer);
        if (countdownProgressButton != null) {
            i = R.id.cloze_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cloze_text_view);
            if (textView != null) {
                i = R.id.content_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                if (constraintLayout != null) {
                    i = R.id.constraint_layout_6;
                    // constraint_layout_6 and then constraint_layout_8 must both exist, but
                    // neither is stored.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_6)) != null) {
                        i = R.id.constraint_layout_8;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_8)) != null) {
                            i = R.id.core_player_view;
                            CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, R.id.core_player_view);
                            if (corePlayerView != null) {
                                i = R.id.hints_container_2;
                                FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.hints_container_2);
                                if (flexboxLayout != null) {
                                    i = R.id.first_layout;
                                    // Here R.id.first_layout is cast to LinearLayout, while the sentence
                                    // recording binding casts the same ID to ConstraintLayout. The
                                    // cast must follow this layout's own view type.
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.first_layout)) != null) {
                                        i = R.id.layout_sticker;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sticker);
                                        if (linearLayout != null) {
                                            i = R.id.lottie_view;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
                                            if (lottieAnimationView != null) {
                                                // The root is cast after lottie_view and before
                                                // scroll_view_2, so a root of another type throws
                                                // ClassCastException before the final two lookups.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                i = R.id.scroll_view_2;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_2);
                                                if (scrollView != null) {
                                                    i = R.id.text_view_18;
                                                    // text_view_18 is the last required child and is
                                                    // only checked for presence.
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_18)) != null) {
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
        // Example: with every view present except R.id.hints_container_2, i holds that ID.
        // getResourceName turns it into the reported name, and first_layout and the later IDs are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVideoSingleWordClozeQuizBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVideoSingleWordClozeQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so the inflated root is what comes back. When z is true it
        // is added to viewGroup before bind, so a failing bind leaves it attached, and a null
        // viewGroup with z true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.view_video_single_word_cloze_quiz, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
