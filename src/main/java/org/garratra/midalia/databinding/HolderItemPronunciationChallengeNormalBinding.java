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

/**
 * Binding for a normal challenge item with a single image. itemLayout and rootLayout are the same
 * ConstraintLayout object.
 */
public final class HolderItemPronunciationChallengeNormalBinding implements ViewBinding {
    public final TextView countText;
    public final ImageView iconImage;
    public final CoreIconTextView iconText;
    public final ConstraintLayout itemLayout;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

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

    /**
     * Inflates without attaching so the parent only supplies layout params, then adds the view
     * only when attachToParent is true. A null parent with true fails at addView.
     */
    public static HolderItemPronunciationChallengeNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558737, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeNormalBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails before any missing
        // child is reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // i is set before each lookup, so the exception names the first missing id in this order.
        int i = 2131363873;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363873);
        if (iconImage != null) {
            i = 2131364973;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131364973);
            if (labelText != null) {
                i = 2131365082;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131365082);
                if (subtitleText != null) {
                    i = 2131365108;
                    CoreIconTextView iconText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, 2131365108);
                    if (iconText != null) {
                        i = 2131365118;
                        // Presence checks only. No field holds these two views, but a layout
                        // without either one makes bind throw.
                        CoreIconTextView iconTimeText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, 2131365118);
                        if (iconTimeText != null) {
                            i = 2131365139;
                            CoreIconTextView iconCountText = (CoreIconTextView) ViewBindings.findChildViewById(rootView, 2131365139);
                            if (iconCountText != null) {
                                i = 2131365471;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131365471);
                                if (titleText != null) {
                                    i = 2131365479;
                                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131365479);
                                    if (timeText != null) {
                                        i = 2131365486;
                                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131365486);
                                        if (countText != null) {
                                            // rootLayout fills both the root and itemLayout
                                            // parameters.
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
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
