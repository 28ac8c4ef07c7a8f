/*
 * Holds the root LinearLayout of the disable-view layout and nothing else. Both inflate overloads
 * lead into the three-argument one. It inflates without attaching, adds the view to the given
 * parent if asked, and returns the wrapper from bind.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.midalia.R;

public final class CoreDisableViewBinding implements ViewBinding {

    public final LinearLayout root;

    public CoreDisableViewBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static CoreDisableViewBinding bind(View view) {
        // Only a null root is rejected here. Any other view that is not a LinearLayout fails at
        // the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CoreDisableViewBinding((LinearLayout) view);
    }

    public static CoreDisableViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CoreDisableViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.core_disable_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
