/*
 * Binds the review-exam screen's layout to its root LinearLayout and thirteen children. bind
 * checks each required child by id in a fixed order and throws naming the first missing one; on
 * success every stored field is a view from that one tree. Ten more getters at the end search from
 * the root on every call, using ids bind never checks, so they can return null. Each result is
 * typed by a cast at the return.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.exam.RalmeBexFillingModeView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityRalmeBexExamBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton appCompatButton;
    public final RalmeBexFillingModeView ralmeBexFillingModeView;
    /**
     * Holds the view found under id constraintLayout2.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * textView, textView2 and textView3 hold the views found under ids textView10, textView11 and
     * textView12.
     */
    public final TextView textView;
    public final TextView textView2;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    /**
     * linearLayout and linearLayout2 hold the views found under ids linearLayout6 and
     * linearLayout7.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final NetworkContentView networkContentView;
    public final TextView textView3;
    /**
     * coreIconTextView holds the view found under id textView8, and coreIconTextView2 the one
     * under textView13.
     */
    public final CoreIconTextView coreIconTextView;
    public final CoreIconTextView coreIconTextView2;

    public static ActivityRalmeBexExamBinding inflate(LayoutInflater layoutInflater) {
        return ActivityRalmeBexExamBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent, if given, only supplies LayoutParams during inflation; it gets the view through
     * addView only when bl is true, which then requires it to be non-null.
     */
    public static ActivityRalmeBexExamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_caption_review_exam, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityRalmeBexExamBinding.bind(view);
    }

    /**
     * n is updated before each lookup, so it names the view whose check fails. For example, with
     * the button and filling view present but constraintLayout2 absent, the throw reports
     * constraintLayout2, and the later ten ids are never searched.
     */
    public static ActivityRalmeBexExamBinding bind(View view) {
        int n = R.id.appCompatButton;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, R.id.appCompatButton);
        if (appCompatButton != null) {
            n = R.id.ralmeBexFillingModeView;
            RalmeBexFillingModeView ralmeBexFillingModeView = ViewBindings.findChildViewById(view, R.id.ralmeBexFillingModeView);
            if (ralmeBexFillingModeView != null) {
                n = R.id.constraintLayout2;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout2);
                if (constraintLayout != null) {
                    n = R.id.textView10;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.textView10);
                    if (textView != null) {
                        n = R.id.textView11;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.textView11);
                        if (textView2 != null) {
                            n = R.id.frameLayout;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout);
                            if (frameLayout != null) {
                                n = R.id.imageView;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
                                if (imageView != null) {
                                    n = R.id.linearLayout6;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout6);
                                    if (linearLayout != null) {
                                        n = R.id.linearLayout7;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.linearLayout7);
                                        if (linearLayout2 != null) {
                                            n = R.id.networkContentView;
                                            NetworkContentView networkContentView = ViewBindings.findChildViewById(view, R.id.networkContentView);
                                            if (networkContentView != null) {
                                                n = R.id.textView12;
                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView12);
                                                if (textView3 != null) {
                                                    n = R.id.textView8;
                                                    CoreIconTextView coreIconTextView = ViewBindings.findChildViewById(view, R.id.textView8);
                                                    if (coreIconTextView != null) {
                                                        n = R.id.textView13;
                                                        CoreIconTextView coreIconTextView2 = ViewBindings.findChildViewById(view, R.id.textView13);
                                                        if (coreIconTextView2 != null) {
                                                            // The root cast happens only here, after all
                                                            // thirteen children are found, so a root that is not
                                                            // a LinearLayout throws ClassCastException only at
                                                            // this point.
                                                            return new ActivityRalmeBexExamBinding((LinearLayout)view, appCompatButton, ralmeBexFillingModeView, constraintLayout, textView, textView2, frameLayout, imageView, linearLayout, linearLayout2, networkContentView, textView3, coreIconTextView, coreIconTextView2);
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
        // Reached by falling out of whichever nested check failed first; getResourceName turns n
        // into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The first LinearLayout parameter is the root; the next two, linearLayout2 and linearLayout3,
     * become the fields linearLayout and linearLayout2.
     */
    public ActivityRalmeBexExamBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, RalmeBexFillingModeView ralmeBexFillingModeView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, NetworkContentView networkContentView, TextView textView3, CoreIconTextView coreIconTextView, CoreIconTextView coreIconTextView2) {
        this.rootView = linearLayout;
        this.appCompatButton = appCompatButton;
        this.ralmeBexFillingModeView = ralmeBexFillingModeView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout2;
        this.linearLayout2 = linearLayout3;
        this.networkContentView = networkContentView;
        this.textView3 = textView3;
        this.coreIconTextView = coreIconTextView;
        this.coreIconTextView2 = coreIconTextView2;
    }

  /**
   * Searches the whole tree from the root on each call and returns null when no view has the id;
   * the cast to TextView is applied at the return.
   */
  public android.widget.TextView getTvIconClose() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconClose); }
  public android.widget.LinearLayout getLlRalmeBexExamView() { return getRoot().findViewById(org.garratra.midalia.R.id.llRalmeBexExamView); }
  public androidx.constraintlayout.widget.ConstraintLayout getClExitQuiz() { return getRoot().findViewById(org.garratra.midalia.R.id.clExitQuiz); }
  /**
   * Typed as Button, so the view under btnEndQuiz must be a Button or a subclass such as
   * AppCompatButton; any other type throws ClassCastException when this returns.
   */
  public android.widget.Button getBtnEndQuiz() { return getRoot().findViewById(org.garratra.midalia.R.id.btnEndQuiz); }
  public android.widget.TextView getTvContinueQuiz() { return getRoot().findViewById(org.garratra.midalia.R.id.tvContinueQuiz); }
  /**
   * tvIconCloseExitQuiz is a separate id from tvIconClose, so the two getters can return different
   * views.
   */
  public android.widget.TextView getTvIconCloseExitQuiz() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconCloseExitQuiz); }
  public android.widget.LinearLayout getLlSegmentedProgressBar() { return getRoot().findViewById(org.garratra.midalia.R.id.llSegmentedProgressBar); }
  public android.widget.ImageView getIvExitQuiz() { return getRoot().findViewById(org.garratra.midalia.R.id.ivExitQuiz); }
  /**
   * Refers to the player class by its full name, so this file compiles only with that player
   * library present; the lookup itself works like the other getters.
   */
  public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView getYoutubePlayerView() { return getRoot().findViewById(org.garratra.midalia.R.id.youtubePlayerView); }
  /**
   * Like each getter above, this repeats the search on every call; a result held by a caller stays
   * valid only while the view stays in this tree.
   */
  public android.widget.TextView getProgressText() { return getRoot().findViewById(org.garratra.midalia.R.id.progressText); }
}
