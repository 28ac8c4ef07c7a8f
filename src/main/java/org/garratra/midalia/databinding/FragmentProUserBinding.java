/*
 * Binds the fragment_pro_user layout by requiring an InternalWebView with id internalWebView below
 * a FrameLayout root and exposing it as webView. The inflate overloads create the layout and route
 * it through bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.InternalWebView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProUserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final InternalWebView webView;

    /**
     * A missing internalWebView throws a NullPointerException naming that id; a root that is not a
     * FrameLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static FragmentProUserBinding bind(@NonNull View view) {
        InternalWebView internalWebView = (InternalWebView)ViewBindings.findChildViewById(view, R.id.internalWebView);
        if(internalWebView == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(R.id.internalWebView)));
        }
        else {
            return new FragmentProUserBinding(((FrameLayout)view), internalWebView);
        }
    }

    @NonNull
    public static FragmentProUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup for layout params without attaching, adds the view only when z is
     * true (which needs a non-null viewGroup), and then binds it.
     */
    @NonNull
    public static FragmentProUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pro_user, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    public FragmentProUserBinding(@NonNull FrameLayout frameLayout, @NonNull InternalWebView internalWebView) {
        this.root = frameLayout;
        this.webView = internalWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
