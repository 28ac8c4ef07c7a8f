/*
 * Binds the holder_item_shorts_user_subscribe_channel layout: a FrameLayout root holding a channel
 * ConstraintLayout, an avatar image, a ShortsSubscribeButtonView and a name text. bind looks the
 * four IDs up in order and builds the binding only when all exist; otherwise it throws, naming the
 * first one not found. inflate supplies the root.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.mvvm.view.shorts.ShortsSubscribeButtonView;
import org.garratra.midalia.R;

public final class HolderItemShortsUserSubscribeChannelBinding implements ViewBinding {
    public final ImageView avatarView;
    /**
     * Taken from channel_layout, so the field name and the ID differ.
     */
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final FrameLayout rootView;
    public final ShortsSubscribeButtonView subscribeButton;

    /**
     * The parameter order is root, channel layout, avatar, subscribe button, name text, which
     * differs from the field declaration order. bind passes the views in parameter order.
     */
    public HolderItemShortsUserSubscribeChannelBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, ShortsSubscribeButtonView shortsSubscribeButtonView, TextView textView) {
        this.rootView = frameLayout;
        this.contentLayout = constraintLayout;
        this.avatarView = imageView;
        this.subscribeButton = shortsSubscribeButtonView;
        this.nameText = textView;
    }

    /**
     * i moves through channel_layout, avatar_view, subscribe_button and name_text. If only
     * name_text is absent, the first three lookups succeed and the exception names name_text. The
     * FrameLayout cast runs last.
     */
    public static HolderItemShortsUserSubscribeChannelBinding bind(View view) {
        int i = R.id.channel_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.channel_layout);
        if (constraintLayout != null) {
            i = R.id.avatar_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_view);
            if (imageView != null) {
                i = R.id.subscribe_button;
                ShortsSubscribeButtonView shortsSubscribeButtonView = (ShortsSubscribeButtonView) ViewBindings.findChildViewById(view, R.id.subscribe_button);
                if (shortsSubscribeButtonView != null) {
                    i = R.id.name_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                    if (textView != null) {
                        return new HolderItemShortsUserSubscribeChannelBinding((FrameLayout) view, constraintLayout, imageView, shortsSubscribeButtonView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HolderItemShortsUserSubscribeChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView runs only when attachToParent is true.
     */
    public static HolderItemShortsUserSubscribeChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_shorts_user_subscribe_channel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
