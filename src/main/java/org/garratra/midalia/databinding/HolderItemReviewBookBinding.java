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

/**
 * Root LinearLayout holding a card with fifteen looked-up child views. Every one of them is
 * required.
 */
public final class HolderItemReviewBookBinding implements ViewBinding {
    public final TextView authorText;
    public final CardView cvRoot;
    public final TextView countText;
    public final LinearLayout llGoIxreLia;
    public final TextView labelText;
    public final CoreIconTextView tvIconLock;
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final TextView statusText;
    public final TextView scoreText;
    public final TextView ratingText;
    public final TextView detailText;
    public final TextView timeText;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order. Most arguments are TextViews, so
     * swapped arguments still compile and silently bind the wrong views.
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

    public static HolderItemReviewBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params. The view is added only
     * when attachToParent is true, and a null parent then fails.
     */
    public static HolderItemReviewBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558740, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemReviewBookBinding bind(View rootView) {
        // Lookups run in this fixed order with i set before each, so only the first missing id is
        // reported.
        int i = 2131363554;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131363554);
        if (cardView != null) {
            i = 2131364102;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364102);
            if (contentLayout != null) {
                i = 2131364103;
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364103);
                if (footerLayout != null) {
                    i = 2131364220;
                    // Presence check only. No field holds this view, but a layout without it still
                    // fails to bind.
                    LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364220);
                    if (iconLayout != null) {
                        i = 2131364841;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364841);
                        if (titleText != null) {
                            i = 2131364842;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364842);
                            if (subtitleText != null) {
                                i = 2131364914;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, 2131364914);
                                if (descriptionText != null) {
                                    i = 2131364927;
                                    TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, 2131364927);
                                    if (authorText != null) {
                                        i = 2131365140;
                                        // Cast to CoreIconTextView, so a plain TextView with this
                                        // id throws ClassCastException rather than the
                                        // missing-view exception.
                                        CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, 2131365140);
                                        if (iconText != null) {
                                            i = 2131365190;
                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131365190);
                                            if (countText != null) {
                                                i = 2131365191;
                                                TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, 2131365191);
                                                if (scoreText != null) {
                                                    i = 2131365213;
                                                    TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, 2131365213);
                                                    if (ratingText != null) {
                                                        i = 2131365367;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131365367);
                                                        if (timeText != null) {
                                                            i = 2131365471;
                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131365471);
                                                            if (labelText != null) {
                                                                i = 2131365474;
                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131365474);
                                                                if (statusText != null) {
                                                                    i = 2131365475;
                                                                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, 2131365475);
                                                                    if (detailText != null) {
                                                                        // The root cast comes last, so missing children are
                                                                        // reported before a non-LinearLayout root.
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
        // i is always one of the ids just looked up, so getResourceName receives an id from this
        // layout.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
