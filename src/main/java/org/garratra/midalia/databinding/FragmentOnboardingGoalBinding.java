/*
 * Binds the fragment_onboarding_goal layout to its FrameLayout root, the ConstraintLayout under
 * R.id.cl_container and a NumberPicker under R.id.picker. bind also requires R.id.linear_layout
 * but does not keep it. It throws NullPointerException naming the first id it cannot find. The
 * inflate overloads inflate the layout and hand its root to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class FragmentOnboardingGoalBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clContainer;
    /**
     * The NumberPicker found under R.id.picker; a binding returned by bind always has it non-null.
     */
    public final NumberPicker picker;

    public FragmentOnboardingGoalBinding(FrameLayout rootView, ConstraintLayout clContainer, NumberPicker picker) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.picker = picker;
    }

    public static FragmentOnboardingGoalBinding bind(View rootView) {
        int id = R.id.cl_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_container);
        if (constraintLayout != null) {
            // When this check fails, the else branch records linear_layout. When it passes, id
            // moves to picker before that lookup, so either failure reports the right name.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout)) != null) {
                id = R.id.picker;
                NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.picker);
                if (numberPicker != null) {
                    return new FragmentOnboardingGoalBinding((FrameLayout) rootView, constraintLayout, numberPicker);
                }
            } else {
                id = R.id.linear_layout;
            }
        }
        // Example: a layout with cl_container and linear_layout but no picker leaves id at picker,
        // and the message names picker.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentOnboardingGoalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_goal, parent, false);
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
