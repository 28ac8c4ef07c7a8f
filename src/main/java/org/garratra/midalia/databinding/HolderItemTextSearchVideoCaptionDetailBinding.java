/*
 * Binds the views of the holder_item_text_search_video_caption_detail layout, whose root is a
 * ConstraintLayout, to typed final fields. The inflate overloads build the tree and pass it to
 * bind. bind checks a fixed sequence of ids and throws with the name of the first one missing;
 * otherwise it fills every field, so none is null. The root is stored twice, as rootView and
 * btnPlayView. Four getters at the end return some fields under other names.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;
import com.midalia.core.view.textview.CoreTextSearchTextView;

import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.R;

public final class HolderItemTextSearchVideoCaptionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with id youtube_channel_thumbnail.
     */
    @NonNull
    public final ImageView youtubeChannelThumbnail;

    /**
     * Not looked up by any id: bind passes the root itself here, so this is the same object as
     * rootView and as what getLlBackground returns.
     */
    @NonNull
    public final ConstraintLayout btnPlayView;

    /**
     * Holds the view with id text_player.
     */
    @NonNull
    public final TextPlayer captionTextPlayer;

    @NonNull
    public final TextView captionTextSub;

    @NonNull
    public final TextView captionTextSubTranslate;

    /**
     * Holds the view with id title_text, a CoreTextSearchTextView; textView14 below holds the view
     * with id text_view14.
     */
    @NonNull
    public final CoreTextSearchTextView textView16;

    @NonNull
    public final TextView textView14;

    /**
     * Holds the view with id view_split_line_title.
     */
    @NonNull
    public final View viewDivider5;

    public HolderItemTextSearchVideoCaptionDetailBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull ImageView youtubeChannelThumbnail,
                                                          @NonNull ConstraintLayout btnPlayView,
                                                          @NonNull TextPlayer captionTextPlayer, @NonNull TextView captionTextSub,
                                                          @NonNull TextView captionTextSubTranslate,
                                                          @NonNull CoreTextSearchTextView textView16,
                                                          @NonNull TextView textView14, @NonNull View viewDivider5) {
        this.rootView = rootView;
        this.youtubeChannelThumbnail = youtubeChannelThumbnail;
        this.btnPlayView = btnPlayView;
        this.captionTextPlayer = captionTextPlayer;
        this.captionTextSub = captionTextSub;
        this.captionTextSubTranslate = captionTextSubTranslate;
        this.textView16 = textView16;
        this.textView14 = textView14;
        this.viewDivider5 = viewDivider5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTextSearchVideoCaptionDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTextSearchVideoCaptionDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching, when wanted,
        // happens below.
        View root = inflater.inflate(R.layout.holder_item_text_search_video_caption_detail, parent,
                false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemTextSearchVideoCaptionDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // constraint_layout5, button_go_review_activity, relative_layout_2, text_view_title_bar
        // and first_icon_text are only checked for presence: bind fails if any is missing, but it
        // keeps none of them.
        missingId: {
            id = R.id.constraint_layout5;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.youtube_channel_thumbnail;
            ImageView youtubeChannelThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (youtubeChannelThumbnail == null) {
                break missingId;
            }

            // The cast runs only after the first two lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.button_go_review_activity;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.relative_layout_2;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_player;
            TextPlayer captionTextPlayer = ViewBindings.findChildViewById(rootView, id);
            if (captionTextPlayer == null) {
                break missingId;
            }

            id = R.id.caption_text_sub;
            TextView captionTextSub = ViewBindings.findChildViewById(rootView, id);
            if (captionTextSub == null) {
                break missingId;
            }

            id = R.id.text_view_title_bar;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.first_icon_text;
            if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.caption_text_sub_translate;
            TextView captionTextSubTranslate = ViewBindings.findChildViewById(rootView, id);
            if (captionTextSubTranslate == null) {
                break missingId;
            }

            id = R.id.title_text;
            CoreTextSearchTextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.text_view14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.view_split_line_title;
            View viewDivider5 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider5 == null) {
                break missingId;
            }

            // root fills both the rootView and btnPlayView parameters.
            return new HolderItemTextSearchVideoCaptionDetailBinding(root,
                    youtubeChannelThumbnail, root, captionTextPlayer, captionTextSub, captionTextSubTranslate,
                    textView16, textView14, viewDivider5);
        }
        // Reached only through a break. The numeric id becomes its full resource name, so the
        // message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The views under the names the example row's code calls them. */
    public TextPlayer getTextPlayer() { return captionTextPlayer; }
    /**
     * Returns the root, which is also the object in btnPlayView.
     */
    public ConstraintLayout getLlBackground() { return rootView; }
    /**
     * Returns textView16, the view with id title_text.
     */
    public CoreTextSearchTextView getSearchView() { return textView16; }
    /**
     * Returns textView14, the view with id text_view14.
     */
    public TextView getTitleText() { return textView14; }
}
