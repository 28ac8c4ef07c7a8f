/*
 * Holds the views of the recording-days row, whose root is a LinearLayout wrapping a
 * ConstraintLayout. inflate builds the row and passes it to bind. bind requires five children in a
 * fixed order and either throws with the first missing ID or returns a holder with all of them.
 * getIvIcon and getClRoot return stored fields, so they cost no lookup.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class HolderItemPronunciationChallengeRecordingDaysBinding implements ViewBinding {
    /**
     * The child with ID content_layout, distinct from the root LinearLayout.
     */
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public HolderItemPronunciationChallengeRecordingDaysBinding(LinearLayout rootView, ConstraintLayout contentLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView countText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Views under the names the challenge list adapter uses. */
    public ImageView getIvIcon() { return iconImage; }
    /**
     * Returns the stored content_layout child rather than the root, so callers get the inner
     * ConstraintLayout.
     */
    public ConstraintLayout getClRoot() { return contentLayout; }

    public static HolderItemPronunciationChallengeRecordingDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemPronunciationChallengeRecordingDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. The row is added to parent only when attachToParent is true,
        // which then needs a non-null parent, and bind always receives the row itself.
        View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_recording_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeRecordingDaysBinding bind(View rootView) {
        // The root is cast to LinearLayout only at construction, so a root of the wrong type fails
        // only after all five lookups succeed.
        int i = R.id.content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout != null) {
            i = R.id.image_view;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (iconImage != null) {
                i = R.id.title_text_8;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_8);
                if (titleText != null) {
                    i = R.id.subtitle_text_7;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_7);
                    if (subtitleText != null) {
                        i = R.id.count_text_3;
                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_text_3);
                        if (countText != null) {
                            return new HolderItemPronunciationChallengeRecordingDaysBinding((LinearLayout) rootView, contentLayout, iconImage, titleText, subtitleText, countText);
                        }
                    }
                }
            }
        }
        // i names the lookup that failed. For example, with content_layout and image_view present
        // but title_text_8 absent, the message carries the title_text_8 resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
