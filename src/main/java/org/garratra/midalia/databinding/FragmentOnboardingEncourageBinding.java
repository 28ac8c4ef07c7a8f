/*
 * Binds the fragment_onboarding_encourage layout, keeping only its FrameLayout root and the
 * ConstraintLayout under R.id.cl_container. bind also requires R.id.type_selector_parent,
 * R.id.second_image_4 and R.id.linear_layout to exist. It throws NullPointerException naming the
 * first id it cannot find. The inflate overloads inflate the layout and pass its root to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class FragmentOnboardingEncourageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clContainer;

    public FragmentOnboardingEncourageBinding(FrameLayout rootView, ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
    }

    /**
     * Here id is set after a lookup fails instead of before each lookup. It starts at cl_container
     * for the first check, and each else branch replaces it with the id whose lookup returned
     * null.
     */
    public static FragmentOnboardingEncourageBinding bind(View rootView) {
        int id = R.id.cl_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_container);
        if (constraintLayout != null) {
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.type_selector_parent)) != null) {
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image_4)) != null) {
                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout)) != null) {
                        return new FragmentOnboardingEncourageBinding((FrameLayout) rootView, constraintLayout);
                    }
                    // Reached only when R.id.linear_layout is missing after the earlier checks
                    // passed.
                    id = R.id.linear_layout;
                } else {
                    id = R.id.second_image_4;
                }
            } else {
                id = R.id.type_selector_parent;
            }
        }
        // Example: with cl_container and type_selector_parent present but second_image_4 absent,
        // the else branch sets id to second_image_4 and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentOnboardingEncourageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingEncourageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_encourage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
