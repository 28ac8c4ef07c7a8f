/*
 * Holds direct references to the views of the pronunciation-challenge head row, so an adapter can
 * fill them without repeated lookups. inflate builds the row from its layout and passes it to
 * bind. bind walks the required child IDs one after another, stops and throws at the first one not
 * found, and otherwise builds the holder. Several getters re-expose the same views under other
 * names, and getClRoot does a live lookup instead of returning a stored field.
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

public final class HolderItemPronunciationChallengeHeadBinding implements ViewBinding {
    public final TextView countText;
    public final TextView descriptionText;
    public final ImageView firstImage;
    public final CoreIconTextView iconText;
    /**
     * Refers to the same view as rootLayout, because bind passes the root for both.
     */
    public final ConstraintLayout itemLayout;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final ImageView secondImage;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    public HolderItemPronunciationChallengeHeadBinding(ConstraintLayout rootView, ConstraintLayout itemLayout, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText, TextView labelText, CoreIconTextView iconText, TextView timeText, TextView countText, TextView descriptionText) {
        this.rootLayout = rootView;
        this.itemLayout = itemLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.iconText = iconText;
        this.timeText = timeText;
        this.countText = countText;
        this.descriptionText = descriptionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Views under the names the challenge list adapter uses. */
    public ImageView getIvAvatar() { return firstImage; }
    /**
     * Returns secondImage, the view with ID second_image.
     */
    public ImageView getIvImg() { return secondImage; }
    /**
     * Returns labelText, which bind takes from the view with ID tv_date.
     */
    public TextView getDateText() { return labelText; }
    /**
     * Returns subtitleText, which bind takes from the view with ID second_text_view_3.
     */
    public TextView getHostText() { return subtitleText; }

    public static HolderItemPronunciationChallengeHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemPronunciationChallengeHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed at false and adds the row afterwards, because an attaching
        // inflate returns the parent rather than the row. Passing a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeHeadBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of any other type fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // i tracks the ID currently being checked. For example, if comment_image_view and
        // second_image exist but body_text does not, i is R.id.body_text when the chain falls
        // through, and the exception names that resource.
        int i = R.id.comment_image_view;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comment_image_view);
        if (firstImage != null) {
            i = R.id.second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image);
            if (secondImage != null) {
                i = R.id.body_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_text);
                if (titleText != null) {
                    i = R.id.second_text_view_3;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_text_view_3);
                    if (subtitleText != null) {
                        i = R.id.tv_date;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                        if (labelText != null) {
                            i = R.id.icon_text_3;
                            CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_text_3);
                            if (iconText != null) {
                                // first_icon_text_view and icon_count_text must be present for
                                // bind to succeed, but neither view is stored in the holder.
                                i = R.id.first_icon_text_view;
                                CoreIconTextView iconTimeText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.first_icon_text_view);
                                if (iconTimeText != null) {
                                    i = R.id.icon_count_text;
                                    CoreIconTextView iconCountText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_count_text);
                                    if (iconCountText != null) {
                                        i = R.id.title_text;
                                        // The field names do not follow the IDs here: timeText
                                        // comes from title_text, countText from
                                        // tv_mask_text_author, and descriptionText from
                                        // tv_mask_text_rank.
                                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                                        if (timeText != null) {
                                            i = R.id.tv_mask_text_author;
                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mask_text_author);
                                            if (countText != null) {
                                                i = R.id.tv_mask_text_rank;
                                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mask_text_rank);
                                                if (descriptionText != null) {
                                                    return new HolderItemPronunciationChallengeHeadBinding(rootLayout, rootLayout, firstImage, secondImage, titleText, subtitleText, labelText, iconText, timeText, countText, descriptionText);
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
        // getResourceName gives the full package:type/entry name, so the message shows which ID
        // was absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Searches the root tree for clRoot on every call instead of caching it, so the result is null
   * whenever no view with that ID exists in the inflated layout.
   */
  public androidx.constraintlayout.widget.ConstraintLayout getClRoot() { return getRoot().findViewById(org.garratra.midalia.R.id.clRoot); }
}
