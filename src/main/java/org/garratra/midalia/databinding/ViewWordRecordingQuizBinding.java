/*
 * Holds typed references to the views of the view_word_recording_quiz layout, including the record
 * button, the speaker-test button, the question player and the surrounding layouts and text views.
 * inflate creates the layout and passes its root to bind. bind requires eighteen child views to
 * exist but stores only thirteen of them, plus the root, in final fields set by the constructor. A
 * missing child stops binding with an exception naming its ID, so bind returns no partly filled
 * binding; getRoot hands back the root ConstraintLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.record.RecorderButton;
import org.garratra.views.CountdownProgressButton;
import org.garratra.midalia.R;

public final class ViewWordRecordingQuizBinding implements ViewBinding {

    /**
     * The view passed to bind, not a looked-up child; the constructor takes it as its first
     * argument.
     */
    public final ConstraintLayout rootView;
    public final CountdownProgressButton btnNext;
    public final RecorderButton btnRecord;
    public final AppCompatButton btnTestSpeaker;
    public final ConstraintLayout contentView;
    public final LinearLayout recordOptionsLayout;
    public final ConstraintLayout recordingRootLayout1;
    public final ConstraintLayout playQuestionRootLayout;
    public final LottieAnimationView loveMeSilently;
    public final ReviewTextPlayer playerQuestion;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * There is no textView3 field: the view with ID textView3 is only checked for presence, while
     * this field holds the view with ID textView4.
     */
    public final TextView textView4;
    public final TextView titleTextView;

    /**
     * The textView3 parameter lands in the textView4 field and textView4 in titleTextView. bind
     * passes the views found under the IDs textView4 and titleTextView in those positions, so the
     * ID-to-field mapping holds only while this argument order is kept.
     */
    public ViewWordRecordingQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, RecorderButton recorderButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ReviewTextPlayer reviewTextPlayer, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.btnNext = countdownProgressButton;
        this.btnRecord = recorderButton;
        this.btnTestSpeaker = appCompatButton;
        this.contentView = constraintLayout2;
        this.recordingRootLayout1 = constraintLayout3;
        this.playQuestionRootLayout = constraintLayout4;
        this.recordOptionsLayout = linearLayout;
        this.loveMeSilently = lottieAnimationView;
        this.playerQuestion = reviewTextPlayer;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView4 = textView3;
        this.titleTextView = textView4;
    }

    /**
     * Lookup starts with btnLoadingAudio, a ProgressBar that must exist but is not kept. i is set
     * just before each lookup so the failure message names the ID whose lookup returned null. Each
     * later lookup runs only if every earlier one succeeded.
     */
    public static ViewWordRecordingQuizBinding bind(View view) {
        int i = R.id.btnLoadingAudio;
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.btnLoadingAudio)) != null) {
            i = R.id.btnNext;
            CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (countdownProgressButton != null) {
                i = R.id.btnRecord;
                RecorderButton recorderButton = (RecorderButton) ViewBindings.findChildViewById(view, R.id.btnRecord);
                if (recorderButton != null) {
                    i = R.id.btnTestSpeaker;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnTestSpeaker);
                    if (appCompatButton != null) {
                        i = R.id.contentView;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentView);
                        if (constraintLayout != null) {
                            i = R.id.recordingRootLayout1;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recordingRootLayout1);
                            if (constraintLayout2 != null) {
                                i = R.id.playAnswerRootLayout;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playAnswerRootLayout)) != null) {
                                    i = R.id.playQuestionRootLayout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playQuestionRootLayout);
                                    if (constraintLayout3 != null) {
                                        // navigationBarGuideLine is a Guideline that is checked
                                        // only for presence; a view with that ID of another class
                                        // throws ClassCastException here rather than the
                                        // missing-view exception.
                                        i = R.id.navigationBarGuideLine;
                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.navigationBarGuideLine)) != null) {
                                            i = R.id.recordOptionsLayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recordOptionsLayout);
                                            if (linearLayout != null) {
                                                i = R.id.loveMeSilently;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loveMeSilently);
                                                if (lottieAnimationView != null) {
                                                    // The root is cast only after eleven children have
                                                    // been found; a root that is not a ConstraintLayout
                                                    // throws ClassCastException at this point.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                    i = R.id.playerQuestion;
                                                    ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) ViewBindings.findChildViewById(view, R.id.playerQuestion);
                                                    if (reviewTextPlayer != null) {
                                                        i = R.id.textTitle;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.textTitle)) != null) {
                                                            i = R.id.textView1;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView1);
                                                            if (textView != null) {
                                                                i = R.id.textView2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                                if (textView2 != null) {
                                                                    i = R.id.textView3;
                                                                    // The view with ID textView3 is expected to be a
                                                                    // CoreIconTextView and, like textTitle above, is
                                                                    // required but not stored.
                                                                    if (((CoreIconTextView) ViewBindings.findChildViewById(view, R.id.textView3)) != null) {
                                                                        i = R.id.textView4;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                                                        if (textView3 != null) {
                                                                            i = R.id.titleTextView;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                                            if (textView4 != null) {
                                                                                return new ViewWordRecordingQuizBinding(constraintLayout4, countdownProgressButton, recorderButton, appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, linearLayout, lottieAnimationView, reviewTextPlayer, textView, textView2, textView3, textView4);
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
                }
            }
        }
        // For example, if btnTestSpeaker is absent, i still holds R.id.btnTestSpeaker, set just
        // before that lookup, so the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    public static ViewWordRecordingQuizBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root itself, which bind needs
     * rather than the parent. Attaching is done afterwards through addView when z10 is true, which
     * requires a non-null viewGroup.
     */
    public static ViewWordRecordingQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        View inflate = layoutInflater.inflate(R.layout.view_word_recording_quiz, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
