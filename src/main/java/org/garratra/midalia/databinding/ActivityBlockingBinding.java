/*
 * Binds the activity_blocking layout to its ConstraintLayout root, two text views and a WebView.
 * inflate creates the tree from the resource and calls bind. bind finds primary_text,
 * secondary_text and web_view in that order and builds the binding only when all three exist;
 * otherwise it throws an exception naming the first one missing.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlockingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final WebView webView;

    public ActivityBlockingBinding(ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, WebView webView) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.webView = webView;
    }

    @Override // viewbinder.BindingRoot
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityBlockingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always goes through bind, so a layout that lacks any of the three views fails here
     * rather than later, when a field is used.
     */
    public static ActivityBlockingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a found primary_text with a missing secondary_text reports
     * secondary_text.
     */
    public static ActivityBlockingBinding bind(View rootView) {
        int id = R.id.primary_text;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.primary_text);
        if (primaryText != null) {
            id = R.id.secondary_text;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
            if (secondaryText != null) {
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                if (webView != null) {
                    // Each found view goes into its matching field, and rootView is cast to
                    // ConstraintLayout, which must be the layout's root type.
                    return new ActivityBlockingBinding((ConstraintLayout) rootView, primaryText, secondaryText, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
