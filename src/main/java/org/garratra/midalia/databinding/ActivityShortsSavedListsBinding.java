/*
 * Binds the activity_shorts_saved_lists layout: inflate builds the tree, and bind keeps the root
 * LinearLayout together with the frameLayout and tvBack children once both are found.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityShortsSavedListsBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final CoreIconTextView tvBack;
    public final LinearLayout rootView;

    /**
     * Stores the three references unchecked; only bind guarantees they are non-null.
     */
    public ActivityShortsSavedListsBinding(LinearLayout rootView, FrameLayout frameLayout,
                                            CoreIconTextView tvBack) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.tvBack = tvBack;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityShortsSavedListsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShortsSavedListsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; parent only supplies its layout
        // params.
        View root = inflater.inflate(R.layout.activity_shorts_saved_lists, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two lookups in order, frameLayout then tvBack. If either is missing, bind throws with
     * that view's resource name. The tvBack case throws inline; the frameLayout case falls
     * through to the end.
     */
    public static ActivityShortsSavedListsBinding bind(View rootView) {
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            // Reassigning id before this lookup lets either throw report the right resource: id
            // still holds R.id.frameLayout if the first check failed, and holds R.id.tvBack if the
            // second did.
            id = R.id.tvBack;
            CoreIconTextView tvBack = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            // The root is cast to LinearLayout only after both lookups pass, so a root of another
            // type fails here with ClassCastException.
            return new ActivityShortsSavedListsBinding((LinearLayout) rootView, frameLayout, tvBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
