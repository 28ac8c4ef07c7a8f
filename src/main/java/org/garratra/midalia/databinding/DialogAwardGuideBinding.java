/*
 * Binds the dialog_award_guide layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the view tree. bind checks that the list exists and then exposes it through the
 * recyclerView field.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAwardGuideBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public DialogAwardGuideBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogAwardGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends LayoutParams without attaching; the root joins the parent only through
     * addView, so the parent must be non-null when attachToParent is true.
     */
    public static DialogAwardGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_award_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAwardGuideBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // With a single required view, no labeled block is needed: a missing recyclerView throws
        // at once with its resource name.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the child check, so a non-LinearLayout root raises
        // ClassCastException instead of the missing-view error.
        return new DialogAwardGuideBinding((LinearLayout) rootView, recyclerView);
    }
}
