/*
 * Binds the custom toast layout, a LinearLayout root that must contain a TextView with id
 * body_text. bind checks for that child before wrapping the root. inflate supplies bind with a
 * freshly inflated tree.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class CoreViewToastBinding implements ViewBinding {

    public final LinearLayout root;

    public CoreViewToastBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static CoreViewToastBinding bind(View view) {
        // Only the presence of body_text is checked. The TextView it finds is not stored in a
        // field; only root is kept. A missing child raises NullPointerException naming the
        // resource.
        int id = R.id.body_text;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.body_text)) != null) {
            return new CoreViewToastBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CoreViewToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CoreViewToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.core_view_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
