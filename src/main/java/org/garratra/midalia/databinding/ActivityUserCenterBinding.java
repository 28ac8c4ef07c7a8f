/*
 * Binds activity_user_center by collecting 13 required views in one loop over an ID array, then
 * casting each array slot to its field's type in the constructor call. The array order and the
 * cast order must agree: index 0 is FragAvatarFrame and index 12 is userPromoteInfoView. Shifting
 * one without the other casts a view to the wrong class at runtime.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

/** Typed references to the views of R.layout.activity_user_center (the user center screen). */
public final class ActivityUserCenterBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout FragAvatarFrame;
    public final ConstraintLayout clContent;
    public final ImageView ivAvatar;
    public final TextView levelText;
    public final LinearLayout llUserInfo;
    public final TextView nameText;
    public final NestedScrollView nestedScrollView;
    public final NetworkContentView networkContentView;
    public final TextView phoneText;
    public final CoreIconTextView tvIconBack;
    public final CoreIconTextView tvIconSetting;
    public final TextView tvProfileContent;
    /** The place of the referral promotion (the promote view itself is left out of the build). */
    public final FrameLayout userPromoteInfoView;

    /**
     * Public, so a binding can also be made from views the caller already holds, with no lookup or
     * null check.
     */
    public ActivityUserCenterBinding(FrameLayout rootView, FrameLayout FragAvatarFrame, ConstraintLayout clContent, ImageView ivAvatar, TextView levelText, LinearLayout llUserInfo, TextView nameText, NestedScrollView nestedScrollView, NetworkContentView networkContentView, TextView phoneText, CoreIconTextView tvIconBack, CoreIconTextView tvIconSetting, TextView tvProfileContent, FrameLayout userPromoteInfoView) {
        this.rootView = rootView;
        this.FragAvatarFrame = FragAvatarFrame;
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.levelText = levelText;
        this.llUserInfo = llUserInfo;
        this.nameText = nameText;
        this.nestedScrollView = nestedScrollView;
        this.networkContentView = networkContentView;
        this.phoneText = phoneText;
        this.tvIconBack = tvIconBack;
        this.tvIconSetting = tvIconSetting;
        this.tvProfileContent = tvProfileContent;
        this.userPromoteInfoView = userPromoteInfoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The avatar frame under the name the colour listener reads. */
    public FrameLayout getAvatarFrame() {
        // Returns the same object as the public FragAvatarFrame field; no lookup happens here.
        return FragAvatarFrame;
    }

    /**
     * Leaves the root detached; the caller adds it wherever it is needed.
     */
    public static ActivityUserCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_center, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserCenterBinding bind(View rootView) {
        // Order matters: views[i] feeds the constructor argument at the same position, so
        // inserting an ID means updating the casts below too.
        int[] ids = {R.id.FragAvatarFrame, R.id.clContent, R.id.ivAvatar, R.id.levelText, R.id.llUserInfo, R.id.nameText, R.id.nestedScrollView,
                R.id.networkContentView, R.id.phoneText, R.id.tvIconBack, R.id.tvIconSetting, R.id.tvProfileContent, R.id.userPromoteInfoView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing ID, so the message names only that one even if
            // later IDs are also absent; with clContent gone, for example, it fails at i = 1.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on the slot order above; a view of the wrong class, or a root that is
        // not a FrameLayout, throws ClassCastException here, after all lookups have passed.
        return new ActivityUserCenterBinding((FrameLayout) rootView, (FrameLayout) views[0], (ConstraintLayout) views[1], (ImageView) views[2],
                (TextView) views[3], (LinearLayout) views[4], (TextView) views[5], (NestedScrollView) views[6], (NetworkContentView) views[7],
                (TextView) views[8], (CoreIconTextView) views[9], (CoreIconTextView) views[10], (TextView) views[11], (FrameLayout) views[12]);
    }
}
