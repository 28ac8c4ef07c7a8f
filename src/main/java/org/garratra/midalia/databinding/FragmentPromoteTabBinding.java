/*
 * Binds the fragment_promote_tab layout under a LinearLayout root, requiring internalWebView and
 * then tvTitle, and exposes them as webView and title. bind throws on the first absent id, and the
 * inflate overloads inflate the layout and route it through bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPromoteTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final InternalWebView webView;

    @NonNull
    public final TextView title;

    /**
     * i holds the id being searched, so when internalWebView is found but tvTitle is not, the
     * message names tvTitle. If internalWebView is missing, tvTitle is never searched.
     */
    @NonNull
    public static FragmentPromoteTabBinding bind(@NonNull View view) {
        int i = R.id.internalWebView;
        InternalWebView internalWebView = (InternalWebView)ViewBindings.findChildViewById(view, i);
        if(internalWebView != null) {
            i = R.id.tvTitle;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
            if(textView != null) {
                return new FragmentPromoteTabBinding(((LinearLayout)view), internalWebView, textView);
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPromoteTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the returned view is the layout root that bind expects;
     * addView runs only for z true and needs a non-null viewGroup.
     */
    @NonNull
    public static FragmentPromoteTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_promote_tab, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    public FragmentPromoteTabBinding(@NonNull LinearLayout linearLayout, @NonNull InternalWebView internalWebView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.webView = internalWebView;
        this.title = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
