/*
 * Binds the core_view_youtube_login layout and exposes only its ConstraintLayout root. bind
 * requires four descendants, a TextView, an ImageView, a LinearLayout and a
 * CoreYouTubeLoginWebView, to be present and of those types. It keeps no reference to them, so
 * callers that need them must look them up from getRoot.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.webview.CoreYouTubeLoginWebView;

public final class CoreViewYoutubeLoginBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public CoreViewYoutubeLoginBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override // viewbinder.BindingRoot
    public final View getRoot() {
        return this.rootLayout;
    }

    public static CoreViewYoutubeLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoreViewYoutubeLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.core_view_youtube_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four lookups run in sequence and stop at the first null; id then still holds that view's
     * ID, which the exception turns into a resource name.
     */
    public static CoreViewYoutubeLoginBinding bind(View rootView) {
        int id = R.id.text_view_2;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_2)) != null) {
            id = R.id.image_view_4;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_4)) != null) {
                id = R.id.linear_layout_8;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_8)) != null) {
                    id = R.id.core_you_tube_login_web_view;
                    // The cast to CoreYouTubeLoginWebView means a plain view under
                    // core_you_tube_login_web_view fails with ClassCastException rather than the
                    // missing-view exception.
                    if (((CoreYouTubeLoginWebView) ViewBindings.findChildViewById(rootView, R.id.core_you_tube_login_web_view)) != null) {
                        return new CoreViewYoutubeLoginBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
