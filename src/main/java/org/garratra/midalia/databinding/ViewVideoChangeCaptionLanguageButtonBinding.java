/*
 * Wraps an inflated view_video_change_caption_language_button layout whose root is a LinearLayout,
 * storing the root and its language_icon child. bind requires both language_icon and
 * text_switch_to, keeps only the icon, and throws a NullPointerException naming the first missing
 * id.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ViewVideoChangeCaptionLanguageButtonBinding implements ViewBinding {
    public final LinearLayout languageContainer;

    /**
     * rootView and languageContainer are the same LinearLayout, because bind passes the root for
     * both.
     */
    public final LinearLayout rootView;

    public final CoreIconTextView languageIcon;

    public ViewVideoChangeCaptionLanguageButtonBinding(LinearLayout paramLinearLayout1, LinearLayout languageContainer, CoreIconTextView languageIcon) {
        this.rootView = paramLinearLayout1;
        this.languageContainer=languageContainer;
        this.languageIcon=languageIcon;
    }

    public static ViewVideoChangeCaptionLanguageButtonBinding bind(View paramView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if children are missing.
        LinearLayout linearLayout = (LinearLayout) paramView;
        int i = R.id.language_icon;
        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(paramView, R.id.language_icon);
        if (coreIconTextView != null) {
            i = R.id.text_switch_to;
            // text_switch_to must exist but is not stored. If it is missing, i already holds its
            // id for the message.
            if ((TextView) ViewBindings.findChildViewById(paramView, R.id.text_switch_to) != null)
                return new ViewVideoChangeCaptionLanguageButtonBinding(linearLayout, linearLayout, coreIconTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
    }

    public static ViewVideoChangeCaptionLanguageButtonBinding inflate(LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return (View) this.rootView;
    }

    public static ViewVideoChangeCaptionLanguageButtonBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // attachToRoot is false so the inflated view, not the parent, reaches bind; paramViewGroup
        // must be non-null when paramBoolean is true.
        View view = paramLayoutInflater.inflate(R.layout.view_video_change_caption_language_button, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }
}
