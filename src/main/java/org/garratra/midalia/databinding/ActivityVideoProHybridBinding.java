/*
 * Binds the activity_video_pro_hybrid layout, whose root is a FrameLayout, to an app bar, frame
 * layouts, two images, two linear layouts, a NetworkContentView, a divider, three
 * CoreIconTextViews, a label and a VideoProLearningView. inflate builds the tree and calls bind.
 * bind looks up each child by ID in a fixed order and constructs the binding only after every
 * lookup succeeds. Many fields are named differently from the IDs they come from, so the lookups
 * in bind show which view each field holds.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.videopro.learn.VideoProLearningView;
import org.garratra.views.NetworkContentView;

public final class ActivityVideoProHybridBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final View divider;
    public final CoreIconTextView iconTextOne;
    public final CoreIconTextView iconTextThree;
    public final CoreIconTextView iconTextTwo;
    public final LinearLayout linearTwo;
    public final TextView label;
    public final VideoProLearningView learningView;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout linearOne;
    public final FrameLayout frameFive;
    public final NetworkContentView networkContent;
    /**
     * Both rootLayout and frameFive hold the same object, because bind passes the root view for
     * both.
     */
    public final FrameLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order; bind's call supplies arguments
     * in this parameter order, not the field order.
     */
    public ActivityVideoProHybridBinding(FrameLayout rootLayout, AppBarLayout appBar, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, ImageView imageOne, ImageView imageTwo, LinearLayout linearOne, LinearLayout linearTwo, FrameLayout frameFive, NetworkContentView networkContent, View divider, CoreIconTextView iconTextOne, CoreIconTextView iconTextTwo, CoreIconTextView iconTextThree, TextView label, VideoProLearningView learningView) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.frameFive = frameFive;
        this.networkContent = networkContent;
        this.divider = divider;
        this.iconTextOne = iconTextOne;
        this.iconTextTwo = iconTextTwo;
        this.iconTextThree = iconTextThree;
        this.label = label;
        this.learningView = learningView;
    }

    @Override // viewbinder.BindingRoot
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityVideoProHybridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoProHybridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters during inflation; the attach step below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_pro_hybrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id first, then fetches and null-checks the view. Because the checks are
     * nested, the first null skips all later lookups and leads straight to the exception, which
     * reports that ID.
     */
    public static ActivityVideoProHybridBinding bind(View rootView) {
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            // frame_layout_highspeed, frame_layout_youtube, frame_three and frame_layout_three end
            // up as frameOne, frameTwo, frameThree and frameFour respectively, through the
            // constructor call at the end.
            id = R.id.frame_layout_highspeed;
            FrameLayout btnShare = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout_highspeed);
            if (btnShare != null) {
                id = R.id.frame_layout_youtube;
                FrameLayout buttonOne = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout_youtube);
                if (buttonOne != null) {
                    id = R.id.frame_three;
                    FrameLayout buttonThree = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_three);
                    if (buttonThree != null) {
                        id = R.id.frame_layout_three;
                        FrameLayout buttonTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_layout_three);
                        if (buttonTwo != null) {
                            id = R.id.image_one;
                            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_one);
                            if (imageOne != null) {
                                id = R.id.image_two;
                                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_two);
                                if (imageTwo != null) {
                                    id = R.id.linear_one;
                                    LinearLayout linearOne = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_one);
                                    if (linearOne != null) {
                                        id = R.id.first_layout;
                                        // The first_layout view is stored as linearTwo, while
                                        // linear_one becomes linearOne.
                                        LinearLayout linearTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.first_layout);
                                        if (linearTwo != null) {
                                            // The root is cast to FrameLayout before the remaining
                                            // lookups, so a different root type throws
                                            // ClassCastException here even if every child exists.
                                            FrameLayout frameFive = (FrameLayout) rootView;
                                            id = R.id.constraint_layout_11;
                                            // constraint_layout_11 is required but only
                                            // null-checked; no field keeps it.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout_11)) != null) {
                                                id = R.id.network_content;
                                                NetworkContentView networkContent = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.network_content);
                                                if (networkContent != null) {
                                                    id = R.id.nav_divider;
                                                    // The divider is fetched as a plain View, so any
                                                    // view class under nav_divider passes.
                                                    View navDivider = ViewBindings.findChildViewById(rootView, R.id.nav_divider);
                                                    if (navDivider != null) {
                                                        id = R.id.detail_input;
                                                        // detail_input, icon_text_view_two and
                                                        // icon_text_view_four become iconTextOne,
                                                        // iconTextTwo and iconTextThree; label and
                                                        // learning_view fill label and learningView.
                                                        CoreIconTextView textBottomClip = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.detail_input);
                                                        if (textBottomClip != null) {
                                                            id = R.id.icon_text_view_two;
                                                            CoreIconTextView textBottomFavorite = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_text_view_two);
                                                            if (textBottomFavorite != null) {
                                                                id = R.id.icon_text_view_four;
                                                                CoreIconTextView textBottomShare = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_text_view_four);
                                                                if (textBottomShare != null) {
                                                                    id = R.id.label;
                                                                    TextView textQuestLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
                                                                    if (textQuestLabel != null) {
                                                                        id = R.id.learning_view;
                                                                        VideoProLearningView vppLearningView = (VideoProLearningView) ViewBindings.findChildViewById(rootView, R.id.learning_view);
                                                                        if (vppLearningView != null) {
                                                                            // Arguments follow the constructor's parameter
                                                                            // order, so swapping two of the same type, such as
                                                                            // the frame layouts, still compiles but binds the
                                                                            // wrong views.
                                                                            return new ActivityVideoProHybridBinding(frameFive, appbar, btnShare, buttonOne, buttonThree, buttonTwo, imageOne, imageTwo, linearOne, linearTwo, frameFive, networkContent, navDivider, textBottomClip, textBottomFavorite, textBottomShare, textQuestLabel, vppLearningView);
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
        // Reached after any null lookup; getResourceName expands id, for example R.id.nav_divider,
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
