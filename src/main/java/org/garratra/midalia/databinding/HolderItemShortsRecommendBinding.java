/*
 * Binds the holder_item_shorts_recommend layout: a CardView card with an inner ConstraintLayout, a
 * thumbnail image and two text views for title and channel name. bind requires six IDs but passes
 * only four of the found views, plus the root, to the constructor. inflate produces the root and
 * calls bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemShortsRecommendBinding implements ViewBinding {
    public final TextView channelNameText;
    public final ConstraintLayout contentLayout;
    public final CardView rootView;
    public final ImageView thumbnailView;
    public final TextView titleText;

    /**
     * Parameters map to root, content layout, thumbnail, title and channel name. The two TextViews
     * share a type, so their order matters.
     */
    public HolderItemShortsRecommendBinding(CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.contentLayout = constraintLayout;
        this.thumbnailView = imageView;
        this.titleText = textView;
        this.channelNameText = textView2;
    }

    /**
     * The six lookups run content_layout, thumbnail_view, metadata_layout, v_play, title_text,
     * channel_name_text, and i names the first one that comes back null. For example, a layout
     * with every view except v_play throws naming v_play without searching title_text.
     */
    public static HolderItemShortsRecommendBinding bind(View view) {
        int i = R.id.content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (constraintLayout != null) {
            i = R.id.thumbnail_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_view);
            if (imageView != null) {
                // metadata_layout and v_play are checked only for presence: bind fails without
                // them but does not store them.
                i = R.id.metadata_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.metadata_layout);
                if (linearLayout != null) {
                    i = R.id.v_play;
                    CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.v_play);
                    if (coreIconTextView != null) {
                        i = R.id.title_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                        if (textView != null) {
                            i = R.id.channel_name_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.channel_name_text);
                            if (textView2 != null) {
                                return new HolderItemShortsRecommendBinding((CardView) view, constraintLayout, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HolderItemShortsRecommendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is attached to viewGroup only when attachToParent is true. Passing viewGroup to the
     * inflater with false only gives the root layout params based on the parent.
     */
    public static HolderItemShortsRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_shorts_recommend, viewGroup, false);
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
