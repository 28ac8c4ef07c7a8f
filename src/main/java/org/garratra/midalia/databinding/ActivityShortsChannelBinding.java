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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.shorts.ShortsSubscribeButtonView;
import org.garratra.midalia.R;

/**
 * Typed references to the views of R.layout.activity_shorts_channel. bind requires twelve views
 * but keeps only eight, plus the root.
 */
public final class ActivityShortsChannelBinding implements ViewBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout contentContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoreIconTextView backIconText;
    public final ImageView channelImage;
    public final TextView channelNameText;
    public final TextView channelSubscriberText;
    public final ShortsSubscribeButtonView subscribeButton;

    /**
     * bind casts the inflated root to LinearLayout, after all child lookups succeed.
     */
    public final LinearLayout rootLayout;

    /**
     * Parameter order is not field order. frameLayout becomes contentContainer, imageView becomes
     * channelImage, textView becomes channelNameText and textView2 becomes channelSubscriberText.
     */
    public ActivityShortsChannelBinding(LinearLayout rootLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentContainer, ImageView channelImage, ShortsSubscribeButtonView subscribeButton, CoreIconTextView backIconText, TextView channelNameText, TextView channelSubscriberText) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.channelImage = channelImage;
        this.subscribeButton = subscribeButton;
        this.backIconText = backIconText;
        this.channelNameText = channelNameText;
        this.channelSubscriberText = channelSubscriberText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityShortsChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static ActivityShortsChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates against viewGroup only for layout params; addView attaches when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_shorts_channel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Every lookup is required. The first null records its ID in viewId and skips the rest, so one
     * run reports at most one missing view.
     */
    public static ActivityShortsChannelBinding bind(View view) {
        int viewId;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362912);
        if (appBarLayout == null) {
            viewId = 2131362912;
        } else {
            // This ConstraintLayout must be present for bind to succeed, but it is not stored.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363356);
            if (constraintLayout == null) {
                viewId = 2131363356;
            } else {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, 2131363477);
                if (collapsingToolbarLayout == null) {
                    viewId = 2131363477;
                } else {
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363497);
                    if (frameLayout == null) {
                        viewId = 2131363497;
                    } else {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363881);
                        if (imageView == null) {
                            viewId = 2131363881;
                        } else {
                            // The LinearLayout is required but not stored.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364048);
                            if (linearLayout == null) {
                                viewId = 2131364048;
                            } else {
                                ShortsSubscribeButtonView shortsSubscribeButtonView = (ShortsSubscribeButtonView) ViewBindings.findChildViewById(view, 2131364661);
                                if (shortsSubscribeButtonView == null) {
                                    viewId = 2131364661;
                                } else {
                                    // The Toolbar is required but not stored.
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364817);
                                    if (toolbar == null) {
                                        viewId = 2131364817;
                                    } else {
                                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, 2131364869);
                                        if (coreIconTextView == null) {
                                            viewId = 2131364869;
                                        } else {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364910);
                                            if (textView == null) {
                                                viewId = 2131364910;
                                            } else {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364912);
                                                if (textView2 == null) {
                                                    viewId = 2131364912;
                                                } else {
                                                    // textView3 is required but not stored; only
                                                    // textView and textView2 reach the constructor.
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131365433);
                                                    if (textView3 == null) {
                                                        viewId = 2131365433;
                                                    } else {
                                                        // A root that is not a LinearLayout throws
                                                        // ClassCastException here rather than the
                                                        // missing-view NullPointerException.
                                                        return new ActivityShortsChannelBinding((LinearLayout) view, appBarLayout, collapsingToolbarLayout, frameLayout, imageView, shortsSubscribeButtonView, coreIconTextView, textView, textView2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
