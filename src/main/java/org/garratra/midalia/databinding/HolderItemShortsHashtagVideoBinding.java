/*
 * Binds the holder_item_shorts_hashtag_video layout, whose root is a CardView, to its inner
 * ConstraintLayout, a thumbnail image, an icon text view and a title. bind searches four IDs in a
 * fixed order and returns a binding only when all are found. inflate produces the root and
 * delegates to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemShortsHashtagVideoBinding implements ViewBinding {
    /**
     * Holds the view found under content_layout, not the root.
     */
    public final ConstraintLayout clRoot;
    public final CoreIconTextView tvIconSaved;
    /**
     * The CardView that bind passes in; getRoot returns it unchanged.
     */
    public final CardView rootView;
    public final ImageView ivShorts;
    public final TextView titleText;

    public HolderItemShortsHashtagVideoBinding(CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, CoreIconTextView coreIconTextView, TextView textView) {
        this.rootView = cardView;
        this.clRoot = constraintLayout;
        this.ivShorts = imageView;
        this.tvIconSaved = coreIconTextView;
        this.titleText = textView;
    }

    /**
     * i follows the lookup order content_layout, thumbnail_view, hashtag_icon_text, title_text, so
     * the thrown message names the first ID that returned null. A root that is not a CardView
     * fails the cast only after all four lookups succeed.
     */
    public static HolderItemShortsHashtagVideoBinding bind(View view) {
        int i = R.id.content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (constraintLayout != null) {
            i = R.id.thumbnail_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_view);
            if (imageView != null) {
                // tvIconSaved is bound from hashtag_icon_text, so the field name and the layout ID
                // differ.
                i = R.id.hashtag_icon_text;
                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.hashtag_icon_text);
                if (coreIconTextView != null) {
                    i = R.id.title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                    if (textView != null) {
                        return new HolderItemShortsHashtagVideoBinding((CardView) view, constraintLayout, imageView, coreIconTextView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Delegates with a null parent and no attaching, so the result is a detached root whose layout
     * params are not built from any parent.
     */
    public static HolderItemShortsHashtagVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HolderItemShortsHashtagVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_shorts_hashtag_video, viewGroup, false);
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
