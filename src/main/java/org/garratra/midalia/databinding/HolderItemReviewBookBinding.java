/*
 * Holds the views of the review-book row so an adapter can fill them directly. inflate builds the
 * row from its layout and hands it to bind, which checks sixteen child IDs in a fixed order. The
 * first ID not found ends the chain and goes into the exception message; otherwise all found views
 * go into a new holder, with the root cast to LinearLayout. Fifteen of those lookups reach fields:
 * icon_layout_2 is checked but dropped, and the root fills the remaining field.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Every field is final and set once in the constructor, so a holder always shows the views found
 * at bind time.
 */
public final class HolderItemReviewBookBinding implements ViewBinding {
    public final TextView authorText;
    /**
     * The card_view_3 child, a CardView inside the root LinearLayout, not the root itself.
     */
    public final CardView cvRoot;
    public final TextView countText;
    /**
     * Holds the view with ID content_container_3, passed in as footerLayout.
     */
    public final LinearLayout llGoIxreLia;
    public final TextView labelText;
    /**
     * Holds the share_icon view, passed in as iconText.
     */
    public final CoreIconTextView tvIconLock;
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final TextView statusText;
    public final TextView scoreText;
    public final TextView ratingText;
    public final TextView detailText;
    public final TextView timeText;
    /**
     * The inflated row itself, cast from the root in bind; getRoot returns it.
     */
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The argument order differs from the field declaration order. Each argument is stored under
     * its own field and nothing is checked, so only bind guarantees non-null views.
     */
    public HolderItemReviewBookBinding(LinearLayout rootView, CardView cardView, LinearLayout contentLayout, LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView descriptionText, TextView authorText, CoreIconTextView iconText, TextView countText, TextView scoreText, TextView ratingText, TextView timeText, TextView labelText, TextView statusText, TextView detailText) {
        this.rootLayout = rootView;
        this.cvRoot = cardView;
        this.contentLayout = contentLayout;
        this.llGoIxreLia = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.authorText = authorText;
        this.tvIconLock = iconText;
        this.countText = countText;
        this.scoreText = scoreText;
        this.ratingText = ratingText;
        this.timeText = timeText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so layout params from a parent are not applied to
     * the row.
     */
    public static HolderItemReviewBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemReviewBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. The row is attached afterwards when
        // asked, because an attaching inflate would return the parent instead of the row. A true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.holder_item_review_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemReviewBookBinding bind(View rootView) {
        // i is set before each lookup, so it always names the view in question when the chain
        // falls out. For instance, if everything up to author_text exists but share_icon does not,
        // i is R.id.share_icon.
        int i = R.id.card_view_3;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view_3);
        if (cardView != null) {
            i = R.id.content_layout_5;
            // contentLayout and footerLayout are both LinearLayouts, taken from content_layout_5
            // and content_container_3 respectively.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout_5);
            if (contentLayout != null) {
                i = R.id.content_container_3;
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_container_3);
                if (footerLayout != null) {
                    i = R.id.icon_layout_2;
                    // icon_layout_2 is required for bind to succeed, but the holder keeps no
                    // reference to it.
                    LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.icon_layout_2);
                    if (iconLayout != null) {
                        i = R.id.title_text_4;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_4);
                        if (titleText != null) {
                            i = R.id.subtitle_text_3;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_3);
                            if (subtitleText != null) {
                                i = R.id.description_text;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_text);
                                if (descriptionText != null) {
                                    i = R.id.author_text;
                                    TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.author_text);
                                    if (authorText != null) {
                                        i = R.id.share_icon;
                                        CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.share_icon);
                                        if (iconText != null) {
                                            i = R.id.count_text_2;
                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_text_2);
                                            if (countText != null) {
                                                i = R.id.score_text;
                                                TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.score_text);
                                                if (scoreText != null) {
                                                    i = R.id.rating_text;
                                                    TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.rating_text);
                                                    if (ratingText != null) {
                                                        i = R.id.time_text;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_text);
                                                        if (timeText != null) {
                                                            i = R.id.title_text;
                                                            // labelText is taken from title_text, while
                                                            // titleText came earlier from title_text_4.
                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                                                            if (labelText != null) {
                                                                i = R.id.status_text_2;
                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text_2);
                                                                if (statusText != null) {
                                                                    i = R.id.detail_text;
                                                                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_text);
                                                                    if (detailText != null) {
                                                                        // The root is cast to LinearLayout only here, after
                                                                        // all lookups pass, so a root of another type gives
                                                                        // ClassCastException rather than the missing-view
                                                                        // message.
                                                                        return new HolderItemReviewBookBinding((LinearLayout) rootView, cardView, contentLayout, footerLayout, titleText, subtitleText, descriptionText, authorText, iconText, countText, scoreText, ratingText, timeText, labelText, statusText, detailText);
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
                    }
                }
            }
        }
        // Resource names come back as package:type/entry, so the message identifies the absent ID
        // in full.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
