/*
 * Holds the views of a related-tag row: the root ConstraintLayout, an icon and two text views.
 * inflate builds the row and passes it to bind, which checks four children in order and either
 * throws naming the first missing ID or returns the holder.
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

public final class HolderItemRelatedTagEntityBinding implements ViewBinding {
    /**
     * Same object as rootLayout, because bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public HolderItemRelatedTagEntityBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static HolderItemRelatedTagEntityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemRelatedTagEntityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater without attaching, so the returned view is the row.
        // attachToParent true adds the row afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_related_tag_entity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemRelatedTagEntityBinding bind(View rootView) {
        // The cast happens before the lookups, so a root of another type fails with
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int i = R.id.icon_view;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_view);
        if (iconImage != null) {
            // icon_layout must exist, but it is not stored; only its presence is checked.
            i = R.id.icon_layout;
            LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.icon_layout);
            if (iconLayout != null) {
                i = R.id.title_text_16;
                // titleText comes from title_text_16 and subtitleText from subtitle_text_9.
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_16);
                if (titleText != null) {
                    i = R.id.subtitle_text_9;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_9);
                    if (subtitleText != null) {
                        return new HolderItemRelatedTagEntityBinding(rootLayout, rootLayout, iconImage, titleText, subtitleText);
                    }
                }
            }
        }
        // Reached when any lookup returned null; i still holds that ID, so the message names it.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
