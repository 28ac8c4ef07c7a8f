/*
 * Binds the core_view_playback_issue_snapshot layout and keeps only its ConstraintLayout root.
 * inflate builds the tree from the resource and passes it to bind. bind null-checks four child
 * views by ID before wrapping the root; none of those children gets a field, so the check only
 * makes sure the layout has them.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class CoreViewPlaybackIssueSnapshotBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public CoreViewPlaybackIssueSnapshotBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override // viewbinder.BindingRoot
    public final View getRoot() {
        return this.rootLayout;
    }

    public static CoreViewPlaybackIssueSnapshotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoreViewPlaybackIssueSnapshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.core_view_playback_issue_snapshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks text_view_3, first_layout, linear_layout4_3 and label in that order. id is updated
     * before each check, so a missing first_layout, for example, yields a message naming
     * first_layout.
     */
    public static CoreViewPlaybackIssueSnapshotBinding bind(View rootView) {
        int id = R.id.text_view_3;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_3)) != null) {
            id = R.id.first_layout;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.first_layout)) != null) {
                id = R.id.linear_layout4_3;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.linear_layout4_3)) != null) {
                    id = R.id.label;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.label)) != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // layout's root element is another type.
                        return new CoreViewPlaybackIssueSnapshotBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
