/*
 * Binds the hashtag video list screen: a back icon, the hashtag title, a subscribe button and a
 * frame that holds the list. inflate creates R.layout.activity_shorts_hashtag_video_list and
 * forwards the root to bind. bind needs six children in a fixed order and reports the first
 * missing one by resource name.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.shorts.ShortsSubscribeButtonView;
import org.garratra.midalia.R;

public final class ActivityShortsHashtagVideoListBinding implements ViewBinding {
    public final CoreIconTextView backIconText;
    public final FrameLayout listContainer;
    public final ShortsSubscribeButtonView subscribeButton;
    public final TextView hashtagTitleText;

    /**
     * The inflated root, which bind casts to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Only stores the four children and the root. No lookups happen here.
     */
    public ActivityShortsHashtagVideoListBinding(ConstraintLayout rootLayout, FrameLayout listContainer, ShortsSubscribeButtonView subscribeButton, CoreIconTextView backIconText, TextView hashtagTitleText) {
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.subscribeButton = subscribeButton;
        this.backIconText = backIconText;
        this.hashtagTitleText = hashtagTitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityShortsHashtagVideoListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The parent supplies layout params without attaching the root. The root is added explicitly
     * only when z is true, which needs a non-null viewGroup.
     */
    public static ActivityShortsHashtagVideoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_shorts_hashtag_video_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Six lookups, each only after the previous one succeeded. If subscribe_button and
     * hashtag_title_text are both missing, the exception names subscribe_button.
     */
    public static ActivityShortsHashtagVideoListBinding bind(View view) {
        int viewId;
        // search_appbar and container are presence checks only: bind fails without them, but
        // neither is stored.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.search_appbar);
        if (appBarLayout == null) {
            viewId = R.id.search_appbar;
        } else {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.list_container);
            if (frameLayout == null) {
                viewId = R.id.list_container;
            } else {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (linearLayout == null) {
                    viewId = R.id.container;
                } else {
                    ShortsSubscribeButtonView shortsSubscribeButtonView = (ShortsSubscribeButtonView) ViewBindings.findChildViewById(view, R.id.subscribe_button);
                    if (shortsSubscribeButtonView == null) {
                        viewId = R.id.subscribe_button;
                    } else {
                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                        if (coreIconTextView == null) {
                            viewId = R.id.back_icon;
                        } else {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hashtag_title_text);
                            if (textView == null) {
                                viewId = R.id.hashtag_title_text;
                            } else {
                                // The root is cast only after every child was found, so a layout
                                // whose root is not a ConstraintLayout throws ClassCastException
                                // here.
                                return new ActivityShortsHashtagVideoListBinding((ConstraintLayout) view, frameLayout, shortsSubscribeButtonView, coreIconTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the first id whose lookup returned null, and getResourceName turns it into
        // the readable name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
