/*
 * Binds dialog_god_request, a FrameLayout root with an app bar, a content container, a
 * NetworkContentView, a back icon and a title text. bind checks five IDs in sequence and stores
 * four of the found children; the app bar must exist but is dropped. The constructor's parameter
 * order differs from the field order, so that order, not the field list, decides which argument
 * lands in which field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class DialogGodRequestBinding implements ViewBinding {

    public final FrameLayout root;
    public final CoreIconTextView tvBack;
    /**
     * contentLayout comes from container, networkContent from content_view, tvBack from back_icon
     * and messageText from title_text.
     */
    public final LinearLayout contentLayout;
    public final NetworkContentView networkContent;
    public final TextView messageText;

    /**
     * Parameters follow bind's lookup order (container, content view, back icon, title), not the
     * field declaration order, so new callers must match this order.
     */
    public DialogGodRequestBinding(FrameLayout frameLayout, LinearLayout linearLayout, NetworkContentView networkContentView, CoreIconTextView coreIconTextView, TextView textView) {
        this.root = frameLayout;
        this.contentLayout = linearLayout;
        this.networkContent = networkContentView;
        this.tvBack = coreIconTextView;
        this.messageText = textView;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogGodRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and attaches to the parent only when z is true, then binds the inflated
     * root.
     */
    public static DialogGodRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_god_request, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogGodRequestBinding bind(View view) {
        // Each child is looked up only after the previous one succeeded; if content_view is absent
        // the message names content_view, and later IDs are not checked.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            i = R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (linearLayout != null) {
                i = R.id.content_view;
                NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content_view);
                if (networkContentView != null) {
                    i = R.id.back_icon;
                    CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                    if (coreIconTextView != null) {
                        i = R.id.title_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                        if (textView != null) {
                            // The root cast to FrameLayout happens only after all five lookups
                            // pass.
                            return new DialogGodRequestBinding((FrameLayout) view, linearLayout, networkContentView, coreIconTextView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
