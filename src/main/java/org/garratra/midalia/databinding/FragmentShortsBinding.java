/*
 * Binds the shorts screen layout to its FrameLayout root, a list container and a text view. Only
 * the three-argument inflate exists, so callers always state a parent and whether to attach. bind
 * checks both children and throws, naming the first one that is missing.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

/** Typed references to the views of R.layout.fragment_shorts (the shorts tab). */
public final class FragmentShortsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout listContainer;
    public final TextView tvSavedLists;

    public FragmentShortsBinding(FrameLayout rootView, FrameLayout listContainer, TextView tvSavedLists) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.tvSavedLists = tvSavedLists;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent.
     */
    public static FragmentShortsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentShortsBinding bind(View view) {
        // The field is called listContainer, but the id it reads is R.id.shorts_list_container; a
        // rename in the layout must follow that id, not the field name.
        int id = R.id.shorts_list_container;
        FrameLayout listContainer = ViewBindings.findChildViewById(view, id);
        if (listContainer != null) {
            id = R.id.tv_saved_lists;
            TextView tvSavedLists = ViewBindings.findChildViewById(view, id);
            if (tvSavedLists != null) return new FragmentShortsBinding((FrameLayout) view, listContainer, tvSavedLists);
        }
        // id is left at whichever lookup failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
