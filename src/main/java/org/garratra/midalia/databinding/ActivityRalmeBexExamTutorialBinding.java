/*
 * Binds the exam-tutorial layout but keeps only its root ConstraintLayout. bind confirms that
 * twenty-one child ids exist, then drops those views. The getters find views again from the root
 * on each call, so each call costs a tree search and reflects the tree as it is then. Of the ids
 * the getters use, bind has checked only six: the player, the progress bar, the network view and
 * the three animations. The other ten it never checks, so those getters can return null even after
 * a successful bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Holds no view references besides the root; every other view is reached by searching from it.
 */
public final class ActivityRalmeBexExamTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public static ActivityRalmeBexExamTutorialBinding inflate(LayoutInflater layoutInflater) {
        return ActivityRalmeBexExamTutorialBinding.inflate(layoutInflater, null, false);
    }

    /**
     * bl true requires a non-null parent. The view is added before bind, so if bind throws, it
     * stays attached to that parent.
     */
    public static ActivityRalmeBexExamTutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_caption_review_exam_tutorial, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityRalmeBexExamTutorialBinding.bind(view);
    }

    /**
     * Each lookup's result is used only for its null check, and none of them reach the
     * constructor. For example, with exoPlayerView absent, n equals R.id.exoPlayerView at the
     * throw, and the eighteen ids after it are never searched.
     */
    public static ActivityRalmeBexExamTutorialBinding bind(View view) {
        int n = R.id.captionExamTutorial;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, so this id must belong to a view below the root.
        ConstraintLayout captionExamTutorial = ViewBindings.findChildViewById(view, R.id.captionExamTutorial);
        if (captionExamTutorial != null) {
            n = R.id.constraintLayout3;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout3);
            if (constraintLayout != null) {
                n = R.id.exoPlayerView;
                PlayerView exoPlayerView = ViewBindings.findChildViewById(view, R.id.exoPlayerView);
                if (exoPlayerView != null) {
                    // No getter below reaches the flexbox or linear containers, linearLayout8,
                    // constraintLayout3 or textView14 to textView19; for these ids, bind's
                    // existence check is the only use in this class.
                    n = R.id.flexBox10FillingMode;
                    FlexboxLayout flexBox10FillingMode = ViewBindings.findChildViewById(view, R.id.flexBox10FillingMode);
                    if (flexBox10FillingMode != null) {
                        n = R.id.flexBox50FillingMode;
                        FlexboxLayout flexBox50FillingMode = ViewBindings.findChildViewById(view, R.id.flexBox50FillingMode);
                        if (flexBox50FillingMode != null) {
                            n = R.id.linear10FillingMode;
                            LinearLayout linear10FillingMode = ViewBindings.findChildViewById(view, R.id.linear10FillingMode);
                            if (linear10FillingMode != null) {
                                n = R.id.linear50FillingMode;
                                LinearLayout linear50FillingMode = ViewBindings.findChildViewById(view, R.id.linear50FillingMode);
                                if (linear50FillingMode != null) {
                                    n = R.id.linear70FillingMode;
                                    LinearLayout linear70FillingMode = ViewBindings.findChildViewById(view, R.id.linear70FillingMode);
                                    if (linear70FillingMode != null) {
                                        n = R.id.linearSayingMode;
                                        LinearLayout linearSayingMode = ViewBindings.findChildViewById(view, R.id.linearSayingMode);
                                        if (linearSayingMode != null) {
                                            n = R.id.linearLayout8;
                                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout8);
                                            if (linearLayout != null) {
                                                n = R.id.lottieAnimationView1ExamTutorial;
                                                LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(view, R.id.lottieAnimationView1ExamTutorial);
                                                if (lottieAnimationView1 != null) {
                                                    n = R.id.lottieAnimationView2ExamTutorial;
                                                    LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(view, R.id.lottieAnimationView2ExamTutorial);
                                                    if (lottieAnimationView2 != null) {
                                                        n = R.id.lottieAnimationView3ExamTutorial;
                                                        LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(view, R.id.lottieAnimationView3ExamTutorial);
                                                        if (lottieAnimationView3 != null) {
                                                            n = R.id.networkContentView;
                                                            NetworkContentView networkContentView = ViewBindings.findChildViewById(view, R.id.networkContentView);
                                                            if (networkContentView != null) {
                                                                n = R.id.progressBar;
                                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                if (progressBar != null) {
                                                                    n = R.id.textView14;
                                                                    TextView textView = ViewBindings.findChildViewById(view, R.id.textView14);
                                                                    if (textView != null) {
                                                                        n = R.id.textView15;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.textView15);
                                                                        if (textView2 != null) {
                                                                            n = R.id.textView16;
                                                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView16);
                                                                            if (textView3 != null) {
                                                                                n = R.id.textView17;
                                                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.textView17);
                                                                                if (textView4 != null) {
                                                                                    n = R.id.textView18;
                                                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.textView18);
                                                                                    if (textView5 != null) {
                                                                                        n = R.id.textView19;
                                                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.textView19);
                                                                                        if (textView6 != null) {
                                                                                            // Only the root goes into the constructor. The cast
                                                                                            // throws ClassCastException if the layout root is
                                                                                            // not a ConstraintLayout, and it runs only after all
                                                                                            // twenty-one checks pass.
                                                                                            return new ActivityRalmeBexExamTutorialBinding((ConstraintLayout)view);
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
                }
            }
        }
        // getResourceName converts the failing id in n into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Public, so a caller can wrap any ConstraintLayout without bind's checks; the getters then
     * return whatever that tree holds, or null.
     */
    public ActivityRalmeBexExamTutorialBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    // The views under the names the tutorial screen uses: its player, loading and three animations
    // (the two answer tooltips and the correct answer's) are the layout's own; the rest it holds by those names.
    public NetworkContentView getNetworkContentView() { return rootView.findViewById(R.id.networkContentView); }
    /**
     * The cast to each declared type happens at the return: a view of another type under the id
     * throws ClassCastException there, and an id not in the tree gives null.
     */
    public ProgressBar getProgressBar() { return rootView.findViewById(R.id.progressBar); }
    /**
     * exoPlayerView is among the ids bind checked, so right after a successful bind this returns
     * non-null unless the tree has changed since.
     */
    public PlayerView getPlayerView() { return rootView.findViewById(R.id.exoPlayerView); }
    /**
     * The three animation ids were also checked in bind, in the same order as these three getters.
     */
    public LottieAnimationView getLvFirstAnswerTooltip() { return rootView.findViewById(R.id.lottieAnimationView1ExamTutorial); }
    public LottieAnimationView getLvSecondAnswerTooltip() { return rootView.findViewById(R.id.lottieAnimationView2ExamTutorial); }
    public LottieAnimationView getLvAnswerAnimation() { return rootView.findViewById(R.id.lottieAnimationView3ExamTutorial); }
    /**
     * From here on every id is one bind never checks, so a null return means the current tree has
     * no view with that id.
     */
    public ConstraintLayout getClFirstAnswerTooltip() { return rootView.findViewById(R.id.clFirstAnswerTooltip); }
    public TextView getTvFirstBlank() { return rootView.findViewById(R.id.tvFirstBlank); }
    /**
     * Typed as plain View, so whatever view sits under vFirstBlankLine is returned without any
     * cast failure; the same holds for vSecondBlankLine.
     */
    public View getVFirstBlankLine() { return rootView.findViewById(R.id.vFirstBlankLine); }
    public TextView getTvSecondBlank() { return rootView.findViewById(R.id.tvSecondBlank); }
    public View getVSecondBlankLine() { return rootView.findViewById(R.id.vSecondBlankLine); }
    /**
     * The answer and blank getters look up their ids independently; nothing in this class links an
     * answer view to its blank.
     */
    public TextView getTvFirstAnswer() { return rootView.findViewById(R.id.tvFirstAnswer); }
    public TextView getTvSecondAnswer() { return rootView.findViewById(R.id.tvSecondAnswer); }
    /**
     * Each call repeats the search from the root, so a caller that uses these views often can keep
     * the returned view rather than call again.
     */
    public LinearLayout getLlAreaBottom() { return rootView.findViewById(R.id.llAreaBottom); }
    public LinearLayout getLlGoBackToVideo() { return rootView.findViewById(R.id.llGoBackToVideo); }
    /**
     * findViewById returns the first match in tree order, so if an id appears more than once in
     * the layout, only one of those views is reachable through these getters.
     */
    public LinearLayout getLlGoReviewTab() { return rootView.findViewById(R.id.llGoReviewTab); }
}
