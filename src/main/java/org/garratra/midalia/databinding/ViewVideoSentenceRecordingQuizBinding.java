/*
 * Binds R.layout.view_video_sentence_recording_quiz to typed fields: the ConstraintLayout root and
 * ten children, among them three buttons, three ConstraintLayout containers, a player view and a
 * Lottie view. inflate always routes through bind, which either returns a binding whose every
 * field is non-null or throws, naming the first ID it could not find. The root is cast only after
 * every child check succeeds.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.base.player.component.CorePlayerView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.record.RecorderButton;
import org.garratra.views.CountdownProgressButton;

public final class ViewVideoSentenceRecordingQuizBinding implements ViewBinding {

    public final CountdownProgressButton btnAnswer;

    /**
     * Holds the RecorderButton found at R.id.btn_start.
     */
    public final RecorderButton btnStart;

    public final AppCompatButton btnSubmit;

    /**
     * contentContainer, contentRecycling and controlsContainer hold the children at the IDs of the
     * same names.
     */
    public final ConstraintLayout contentContainer;

    public final ConstraintLayout contentRecycling;

    public final ConstraintLayout controlsContainer;

    public final CorePlayerView corePlayerView;

    public final LottieAnimationView lottieView;

    /**
     * Holds the TextView found at R.id.footer_layout_3.
     */
    public final TextView questionTextView;

    public final ConstraintLayout rootView;

    /**
     * Holds the TextView found at R.id.option_layout.
     */
    public final TextView tips3Step3;

    /**
     * After the root, three ConstraintLayouts arrive in the order content_container,
     * content_recycling, controls_container. Because they share a type, passing them in another
     * order would compile but store each view in the wrong field. The two TextViews carry the same
     * risk.
     */
    public ViewVideoSentenceRecordingQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, RecorderButton recorderButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CorePlayerView corePlayerView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnAnswer = countdownProgressButton;
        this.btnStart = recorderButton;
        this.btnSubmit = appCompatButton;
        this.contentContainer = constraintLayout2;
        this.contentRecycling = constraintLayout3;
        this.controlsContainer = constraintLayout4;
        this.corePlayerView = corePlayerView;
        this.lottieView = lottieAnimationView;
        this.questionTextView = textView;
        this.tips3Step3 = textView2;
    }

    /**
     * Fifteen children are required and are checked in this order; the first missing one ends bind
     * with an exception naming its ID. Five of them are checked only for presence and not stored:
     * the ProgressBar, the ConstraintLayout at R.id.first_layout, the ScrollView, the TextView at
     * R.id.text_view_5 and the CoreIconTextView.
     */
    public static ViewVideoSentenceRecordingQuizBinding bind(View view) {
        // i starts at R.id.progress_bar_2 because that is the first lookup, so a missing
        // ProgressBar is reported by name like any other.
        int i = R.id.progress_bar_2;
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2)) != null) {
            i = R.id.btn_answer;
            CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btn_answer);
            if (countdownProgressButton != null) {
                i = R.id.btn_start;
                RecorderButton recorderButton = (RecorderButton) ViewBindings.findChildViewById(view, R.id.btn_start);
                if (recorderButton != null) {
                    i = R.id.btn_submit;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
                    if (appCompatButton != null) {
                        i = R.id.content_container;
                        // These three ConstraintLayout lookups must stay in the same order as the
                        // matching constructor parameters, since the type system cannot tell them
                        // apart.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                        if (constraintLayout != null) {
                            i = R.id.content_recycling;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_recycling);
                            if (constraintLayout2 != null) {
                                i = R.id.controls_container;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.controls_container);
                                if (constraintLayout3 != null) {
                                    i = R.id.core_player_view;
                                    CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, R.id.core_player_view);
                                    if (corePlayerView != null) {
                                        i = R.id.first_layout;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.first_layout)) != null) {
                                            i = R.id.lottie_view;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
                                            if (lottieAnimationView != null) {
                                                i = R.id.scroll_view_2;
                                                if (((ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_2)) != null) {
                                                    i = R.id.text_view_5;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_5)) != null) {
                                                        i = R.id.footer_layout_3;
                                                        // Stored as questionTextView.
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.footer_layout_3);
                                                        if (textView != null) {
                                                            i = R.id.notification_layout_six;
                                                            if (((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.notification_layout_six)) != null) {
                                                                i = R.id.option_layout;
                                                                // Stored as tips3Step3.
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.option_layout);
                                                                if (textView2 != null) {
                                                                    // Only here is the root cast, so a root that is not
                                                                    // a ConstraintLayout throws ClassCastException after
                                                                    // all fifteen checks pass.
                                                                    return new ViewVideoSentenceRecordingQuizBinding((ConstraintLayout) view, countdownProgressButton, recorderButton, appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, corePlayerView, lottieAnimationView, textView, textView2);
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
            }
        }
        // Reached when any lookup yields null. For example, if R.id.btn_submit is missing, i holds
        // that ID, so the message names btn_submit and content_container and the later IDs are
        // never searched. A present child of the wrong type throws ClassCastException at its cast
        // instead of reaching here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVideoSentenceRecordingQuizBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attaches nothing.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVideoSentenceRecordingQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is never asked to attach, so it returns the inflated root. Attaching is
        // done by hand when z is true, before bind runs. A bind failure then leaves the view
        // attached, and a null viewGroup with z true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.view_video_sentence_recording_quiz, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
