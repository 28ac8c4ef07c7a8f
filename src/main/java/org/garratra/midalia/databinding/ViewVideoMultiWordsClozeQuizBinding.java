/*
 * Binds the layout R.layout.view_video_multi_words_cloze_quiz to typed fields: the
 * ConstraintLayout root and ten of its children, including a player view, two FlexboxLayouts and a
 * Lottie animation view. The inflate methods both finish in bind. bind walks twelve IDs in a fixed
 * order, stores ten and checks frame_layout_constraint and scroll_view_2 only for presence. It
 * throws on the first one missing, so a caller holding a binding can rely on every field being
 * non-null.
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

public final class ViewVideoMultiWordsClozeQuizBinding implements ViewBinding {

    /**
     * Holds the CountdownProgressButton found at R.id.btn_answer.
     */
    public final CountdownProgressButton btnAnswer;

    public final TextView clozeTextView;

    /**
     * Holds the child at R.id.content_container, not the root, which is kept in rootView.
     */
    public final ConstraintLayout container;

    public final CorePlayerView corePlayerView;

    public final FlexboxLayout hintsContainer;

    public final FlexboxLayout hintsFlexbox;

    public final LinearLayout layoutScrollable;

    public final LottieAnimationView lottieView;

    public final TextView questionTextView;

    public final ConstraintLayout rootView;

    /**
     * Holds the TextView found at R.id.comment_image_view.
     */
    public final TextView tips3Step3;

    /**
     * The constructor's parameter order differs from the order in which the fields are declared.
     * The first ConstraintLayout is the root and the second becomes container, and both the two
     * FlexboxLayouts and the three TextViews share types, so a swapped argument would still
     * compile.
     */
    public ViewVideoMultiWordsClozeQuizBinding(ConstraintLayout constraintLayout, CountdownProgressButton countdownProgressButton, TextView textView, ConstraintLayout constraintLayout2, CorePlayerView corePlayerView, FlexboxLayout flexboxLayout, FlexboxLayout flexboxLayout2, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.btnAnswer = countdownProgressButton;
        this.clozeTextView = textView;
        this.container = constraintLayout2;
        this.corePlayerView = corePlayerView;
        this.hintsFlexbox = flexboxLayout;
        this.hintsContainer = flexboxLayout2;
        this.layoutScrollable = linearLayout;
        this.lottieView = lottieAnimationView;
        this.questionTextView = textView2;
        this.tips3Step3 = textView3;
    }

    /**
     * i always holds the ID about to be searched, so the thrown message names exactly the lookup
     * that failed. A wrongly typed child fails earlier, at its cast, with ClassCastException.
     */
    public static ViewVideoMultiWordsClozeQuizBinding bind(View view) {
        int i = R.id.btn_answer;
        CountdownProgressButton countdownProgressButton = (CountdownProgressButton) ViewBindings.findChildViewById(view, R.id.btn_answer);
        if (countdownProgressButton != null) {
            i = R.id.cloze_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cloze_text_view);
            if (textView != null) {
                i = R.id.content_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                if (constraintLayout != null) {
                    i = R.id.frame_layout_constraint;
                    // The ConstraintLayout at R.id.frame_layout_constraint must exist but is not
                    // kept.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frame_layout_constraint)) != null) {
                        i = R.id.core_player_view;
                        CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, R.id.core_player_view);
                        if (corePlayerView != null) {
                            i = R.id.hints_flexbox;
                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.hints_flexbox);
                            if (flexboxLayout != null) {
                                i = R.id.hints_container;
                                FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.hints_container);
                                if (flexboxLayout2 != null) {
                                    i = R.id.layout_scrollable;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_scrollable);
                                    if (linearLayout != null) {
                                        i = R.id.lottie_view;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
                                        if (lottieAnimationView != null) {
                                            // The root is cast here, after lottie_view and before
                                            // scroll_view_2. A root that is not a ConstraintLayout
                                            // therefore throws ClassCastException before the last
                                            // three lookups run.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                            i = R.id.scroll_view_2;
                                            // The ScrollView is a presence check only; no field
                                            // receives it.
                                            if (((ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_2)) != null) {
                                                i = R.id.question_text_view;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.question_text_view);
                                                if (textView2 != null) {
                                                    i = R.id.comment_image_view;
                                                    // This TextView, at R.id.comment_image_view, ends up
                                                    // in tips3Step3.
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.comment_image_view);
                                                    if (textView3 != null) {
                                                        // flexboxLayout (R.id.hints_flexbox) becomes hintsFlexbox
                                                        // and flexboxLayout2 (R.id.hints_container) becomes
                                                        // hintsContainer, following the constructor's
                                                        // parameter order.
                                                        return new ViewVideoMultiWordsClozeQuizBinding(constraintLayout3, countdownProgressButton, textView, constraintLayout, corePlayerView, flexboxLayout, flexboxLayout2, linearLayout, lottieAnimationView, textView2, textView3);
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
        // Reached from any null lookup. For example, if everything up to lottie_view is found but
        // R.id.scroll_view_2 is absent, i still holds scroll_view_2's ID, so getResourceName
        // reports that name and question_text_view is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewVideoMultiWordsClozeQuizBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewVideoMultiWordsClozeQuizBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so the call returns the inflated root itself. When z is
        // true the root is added to viewGroup before bind, so a bind failure leaves it attached,
        // and a null viewGroup with z true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.view_video_multi_words_cloze_quiz, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
