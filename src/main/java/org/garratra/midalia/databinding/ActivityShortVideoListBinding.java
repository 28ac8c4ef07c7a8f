/*
 * Binds the short-video list screen, keeping its back icon and the frame the list is placed in as
 * fields. inflate creates R.layout.activity_short_video_list and forwards the root to bind, which
 * fails with the name of the first missing id.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityShortVideoListBinding implements ViewBinding {

    public final CoreIconTextView tvBack;
    public final FrameLayout listContainer;

    public final ConstraintLayout rootLayout;

    public ActivityShortVideoListBinding(ConstraintLayout rootLayout, FrameLayout listContainer, CoreIconTextView tvBack) {
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.tvBack = tvBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityShortVideoListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens only when z is
     * true, and then viewGroup must be non-null.
     */
    public static ActivityShortVideoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_short_video_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * list_container is checked before back_icon, so if both are missing the message names
     * list_container.
     */
    public static ActivityShortVideoListBinding bind(View view) {
        int viewId;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.list_container);
        if (frameLayout == null) {
            viewId = R.id.list_container;
        } else {
            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
            if (coreIconTextView == null) {
                viewId = R.id.back_icon;
            } else {
                // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong
                // root type throws ClassCastException here.
                return new ActivityShortVideoListBinding((ConstraintLayout) view, frameLayout, coreIconTextView);
            }
        }
        // viewId holds the id whose lookup returned null, and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
