/*
 * Caches the views of the normal pronunciation-challenge row for a list adapter. inflate builds
 * the row from its layout and passes it to bind. bind casts the root to ConstraintLayout, then
 * requires each child ID in a fixed order; it throws with the name of the first absent one, or
 * returns a holder when all are found. The holder only stores references and keeps no other state.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemPronunciationChallengeNormalBinding implements ViewBinding {
    public final TextView countText;
    public final ImageView iconImage;
    public final CoreIconTextView iconText;
    /**
     * Same object as rootLayout, since bind passes the root for both.
     */
    public final ConstraintLayout itemLayout;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Stores each argument as given without checking it; bind is the path that guarantees every
     * view is non-null.
     */
    public HolderItemPronunciationChallengeNormalBinding(ConstraintLayout rootView, ConstraintLayout itemLayout, ImageView iconImage, TextView labelText, TextView subtitleText, CoreIconTextView iconText, TextView titleText, TextView timeText, TextView countText) {
        this.rootLayout = rootView;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.iconText = iconText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Views under the names the challenge list adapter uses. */
    public ImageView getIvAvatar() { return iconImage; }

    public static HolderItemPronunciationChallengeNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemPronunciationChallengeNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done after inflation so that
        // the inflated row, not the parent, reaches bind. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeNormalBinding bind(View rootView) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Each assignment to i comes before its lookup, so when a lookup returns null the
        // exception reports that exact ID. For instance, a missing tv_date leaves i at
        // R.id.tv_date.
        int i = R.id.comment_image_view;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comment_image_view);
        if (iconImage != null) {
            i = R.id.second_text_view_3;
            // The names are shifted against the IDs: labelText is second_text_view_3 and
            // subtitleText is tv_date. Later, timeText is tv_mask_text_author and countText is
            // tv_mask_text_rank.
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text_view_3);
            if (labelText != null) {
                i = R.id.tv_date;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                if (subtitleText != null) {
                    i = R.id.icon_text_3;
                    CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_text_3);
                    if (iconText != null) {
                        i = R.id.first_icon_text_view;
                        // first_icon_text_view and icon_count_text act only as presence checks:
                        // bind fails without them, but the holder does not keep them.
                        CoreIconTextView iconTimeText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.first_icon_text_view);
                        if (iconTimeText != null) {
                            i = R.id.icon_count_text;
                            CoreIconTextView iconCountText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_count_text);
                            if (iconCountText != null) {
                                i = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                                if (titleText != null) {
                                    i = R.id.tv_mask_text_author;
                                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mask_text_author);
                                    if (timeText != null) {
                                        i = R.id.tv_mask_text_rank;
                                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mask_text_rank);
                                        if (countText != null) {
                                            return new HolderItemPronunciationChallengeNormalBinding(rootLayout, rootLayout, iconImage, labelText, subtitleText, iconText, titleText, timeText, countText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the last assigned ID
        // goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
