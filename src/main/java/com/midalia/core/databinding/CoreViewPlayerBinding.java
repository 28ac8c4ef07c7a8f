/*
 * Wraps the player layout, whose root FrameLayout also serves as playerFrame. inflate creates the
 * view from the resource and passes it to bind, which checks it for null and casts it.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garratra.midalia.R;

public final class CoreViewPlayerBinding implements ViewBinding {

    public final FrameLayout playerFrame;

    public final FrameLayout root;

    public CoreViewPlayerBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.playerFrame = frameLayout2;
    }

    public static CoreViewPlayerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // The one FrameLayout is passed for both fields, so root and playerFrame are the same
        // object. Content added to playerFrame therefore lands directly in the root.
        return new CoreViewPlayerBinding(frameLayout, frameLayout);
    }

    public static CoreViewPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CoreViewPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.core_view_player, viewGroup, false);
        // Passing attachToParent true with a null viewGroup makes addView throw
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
