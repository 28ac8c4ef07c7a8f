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

import org.garratra.mvvm.view.hero.record.RecorderButton;
import org.garratra.views.CountdownProgressButton;

/**
 * Binding for the sentence recording quiz layout; it exposes ten child views plus the root.
 */
public final class ViewVideoSentenceRecordingQuizBinding implements ViewBinding {

    public final CountdownProgressButton btnAnswer;

    public final RecorderButton btnStart;

    public final AppCompatButton btnSubmit;

    public final ConstraintLayout contentContainer;

    public final ConstraintLayout contentRecycling;

    public final ConstraintLayout controlsContainer;

    public final CorePlayerView corePlayerView;

    public final LottieAnimationView lottieView;

    public final TextView questionTextView;

    public final ConstraintLayout rootView;

    public final TextView tips3Step3;

    /**
     * The three trailing ConstraintLayout parameters map in order to contentContainer,
     * contentRecycling and controlsContainer. Swapping the arguments still compiles but binds the
     * wrong views.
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
     * the ProgressBar, the ConstraintLayout at 2131362833, the ScrollView, the TextView at
     * 2131363645 and the CoreIconTextView.
     */
    public static ViewVideoSentenceRecordingQuizBinding bind(View view) {
        int i = 2131361886;
        // Presence check only. A layout lacking this ProgressBar fails before any other child is
        // looked up.
        if (((ProgressBar) ViewBindings.findChildViewById(view, 2131361886)) != null) {
            i = 2131361972;
            CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, 2131361972);
            if (countdownProgressButton != null) {
                i = 2131361996;
                RecorderButton recorderButton = (RecorderButton) ViewBindings.findChildViewById(view, 2131361996);
                if (recorderButton != null) {
                    i = 2131362013;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362013);
                    if (appCompatButton != null) {
                        i = 2131362103;
                        // Bound as contentContainer; the next two lookups become contentRecycling
                        // and controlsContainer.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362103);
                        if (constraintLayout != null) {
                            i = 2131362195;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362195);
                            if (constraintLayout2 != null) {
                                i = 2131362197;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362197);
                                if (constraintLayout3 != null) {
                                    i = 2131362273;
                                    CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, 2131362273);
                                    if (corePlayerView != null) {
                                        i = 2131362833;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362833)) != null) {
                                            i = 2131363108;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363108);
                                            if (lottieAnimationView != null) {
                                                i = 2131363507;
                                                if (((ScrollView) ViewBindings.findChildViewById(view, 2131363507)) != null) {
                                                    i = 2131363645;
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131363645)) != null) {
                                                        i = 2131364163;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364163);
                                                        if (textView != null) {
                                                            i = 2131364169;
                                                            if (((CoreIconTextView) ViewBindings.findChildViewById(view, 2131364169)) != null) {
                                                                i = 2131364171;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364171);
                                                                if (textView2 != null) {
                                                                    // The root is cast only after every child is found,
                                                                    // so a wrong root type fails here with
                                                                    // ClassCastException.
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
        // i still holds the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent and no attaching, so the root gets no parent layout params.
     */
    public static ViewVideoSentenceRecordingQuizBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated detached and added only when z is true; z true with a null viewGroup
     * throws NullPointerException.
     */
    public static ViewVideoSentenceRecordingQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131559056, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
