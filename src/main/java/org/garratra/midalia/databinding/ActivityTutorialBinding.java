/*
 * Binds the activity_tutorial layout. Both inflate overloads lead to bind, which looks up 20
 * required views by ID in a fixed order and builds one binding that holds them in public final
 * fields. Nothing is shared between instances and nothing changes after construction. Calling bind
 * again on the same root yields a new object that refers to the same views. The fields carry no
 * nullness annotations, but bind never stores a null in any of them.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;
import org.garratra.midalia.R;
import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.views.NetworkContentView;

/**
 * Binding for R.layout.activity_tutorial: the tutorial's player, its captions, the save and
 * search steps' tooltips and ripples, and the network state view over them.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    /**
     * Public, so callers can read the root as a FrameLayout directly, while getRoot widens it to
     * View.
     */
    public final FrameLayout rootView;
    public final AppBarLayout appBar;
    public final LottieAnimationView animationView;
    public final BottomVideoPlayerView bottomVideoPlayerView;
    public final ConstraintLayout clSaveCaptionTooltip;
    public final ConstraintLayout clSearchTextTooltip;
    public final LinearLayout llAreaTop;
    public final LinearLayout llMask;
    public final LinearLayout llMore;
    public final LottieAnimationView lvSaveCaptionHint;
    public final LottieAnimationView lvSaveCaptionRipple;
    public final LottieAnimationView lvSearchTextRipple;
    public final NetworkContentView networkContentView;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final ScrollView svCaptions;
    /**
     * Three translated caption lines, looked up in the order 1, 2, 3; tvCaptionText is a fourth,
     * separate view with its own ID.
     */
    public final TextView tvCaption1TranslatedText;
    public final TextView tvCaption2TranslatedText;
    public final TextView tvCaption3TranslatedText;
    public final TextView tvCaptionText;
    public final CoreIconTextView tvIconSave;

    /**
     * Private, so bind is the only way to build one; the argument order must match the call at the
     * end of bind, and with four LottieAnimationView, three LinearLayout and four TextView
     * parameters, a swapped pair would still compile.
     */
    private ActivityTutorialBinding(FrameLayout rootView, AppBarLayout appBar, LottieAnimationView animationView, BottomVideoPlayerView bottomVideoPlayerView, ConstraintLayout clSaveCaptionTooltip, ConstraintLayout clSearchTextTooltip, LinearLayout llAreaTop, LinearLayout llMask, LinearLayout llMore, LottieAnimationView lvSaveCaptionHint, LottieAnimationView lvSaveCaptionRipple, LottieAnimationView lvSearchTextRipple, NetworkContentView networkContentView, PlayerView playerView, ProgressBar progressBar, ScrollView svCaptions, TextView tvCaption1TranslatedText, TextView tvCaption2TranslatedText, TextView tvCaption3TranslatedText, TextView tvCaptionText, CoreIconTextView tvIconSave) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.animationView = animationView;
        this.bottomVideoPlayerView = bottomVideoPlayerView;
        this.clSaveCaptionTooltip = clSaveCaptionTooltip;
        this.clSearchTextTooltip = clSearchTextTooltip;
        this.llAreaTop = llAreaTop;
        this.llMask = llMask;
        this.llMore = llMore;
        this.lvSaveCaptionHint = lvSaveCaptionHint;
        this.lvSaveCaptionRipple = lvSaveCaptionRipple;
        this.lvSearchTextRipple = lvSearchTextRipple;
        this.networkContentView = networkContentView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.svCaptions = svCaptions;
        this.tvCaption1TranslatedText = tvCaption1TranslatedText;
        this.tvCaption2TranslatedText = tvCaption2TranslatedText;
        this.tvCaption3TranslatedText = tvCaption3TranslatedText;
        this.tvCaptionText = tvCaptionText;
        this.tvIconSave = tvIconSave;
    }

    @Override
    public View getRoot() {
        // Typed as View, so callers that need FrameLayout methods read the rootView field instead.
        return rootView;
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's LayoutParams are not built from one, and the caller attaches
        // the returned root.
        return inflate(inflater, null, false);
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTutorialBinding bind(View rootView) {
        // Updated before each lookup, so when the block is left by a break, id names the view that
        // was not found.
        int id;
        // Each of the 20 lookups either succeeds or breaks out of this block; the return inside it
        // is reached only when every view exists.
        missingId: {
            id = R.id.appBar;
            // The generic result is cast to the variable's type on assignment, so a view of
            // another class under this ID throws ClassCastException, not the missing-view error.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.bottomVideoPlayerView;
            BottomVideoPlayerView bottomVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomVideoPlayerView == null) {
                break missingId;
            }
            id = R.id.clSaveCaptionTooltip;
            ConstraintLayout clSaveCaptionTooltip = ViewBindings.findChildViewById(rootView, id);
            if (clSaveCaptionTooltip == null) {
                break missingId;
            }
            id = R.id.clSearchTextTooltip;
            ConstraintLayout clSearchTextTooltip = ViewBindings.findChildViewById(rootView, id);
            if (clSearchTextTooltip == null) {
                break missingId;
            }
            id = R.id.llAreaTop;
            LinearLayout llAreaTop = ViewBindings.findChildViewById(rootView, id);
            if (llAreaTop == null) {
                break missingId;
            }
            id = R.id.llMask;
            LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
            if (llMask == null) {
                break missingId;
            }
            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }
            id = R.id.lvSaveCaptionHint;
            LottieAnimationView lvSaveCaptionHint = ViewBindings.findChildViewById(rootView, id);
            if (lvSaveCaptionHint == null) {
                break missingId;
            }
            id = R.id.lvSaveCaptionRipple;
            LottieAnimationView lvSaveCaptionRipple = ViewBindings.findChildViewById(rootView, id);
            if (lvSaveCaptionRipple == null) {
                break missingId;
            }
            id = R.id.lvSearchTextRipple;
            LottieAnimationView lvSearchTextRipple = ViewBindings.findChildViewById(rootView, id);
            if (lvSearchTextRipple == null) {
                break missingId;
            }
            id = R.id.networkContentView;
            NetworkContentView networkContentView = ViewBindings.findChildViewById(rootView, id);
            if (networkContentView == null) {
                break missingId;
            }
            id = R.id.playerView;
            // This PlayerView is the ExoPlayer UI class imported above, a different type from
            // BottomVideoPlayerView, which was found earlier under its own ID.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.svCaptions;
            ScrollView svCaptions = ViewBindings.findChildViewById(rootView, id);
            if (svCaptions == null) {
                break missingId;
            }
            id = R.id.tvCaption1TranslatedText;
            TextView tvCaption1TranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption1TranslatedText == null) {
                break missingId;
            }
            id = R.id.tvCaption2TranslatedText;
            TextView tvCaption2TranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption2TranslatedText == null) {
                break missingId;
            }
            id = R.id.tvCaption3TranslatedText;
            TextView tvCaption3TranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption3TranslatedText == null) {
                break missingId;
            }
            id = R.id.tvCaptionText;
            TextView tvCaptionText = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptionText == null) {
                break missingId;
            }
            id = R.id.tvIconSave;
            CoreIconTextView tvIconSave = ViewBindings.findChildViewById(rootView, id);
            if (tvIconSave == null) {
                break missingId;
            }
            // rootView is cast rather than looked up, so the view passed in must be a FrameLayout
            // or this throws ClassCastException.
            return new ActivityTutorialBinding((FrameLayout) rootView, appBar, animationView, bottomVideoPlayerView, clSaveCaptionTooltip, clSearchTextTooltip, llAreaTop, llMask, llMore, lvSaveCaptionHint, lvSaveCaptionRipple, lvSearchTextRipple, networkContentView, playerView, progressBar, svCaptions, tvCaption1TranslatedText, tvCaption2TranslatedText, tvCaption3TranslatedText, tvCaptionText, tvIconSave);
        }
        // For example, if llMask is absent, the lookups stop right after llAreaTop succeeds and id
        // still equals R.id.llMask, which getResourceName turns into the package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with some views
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
