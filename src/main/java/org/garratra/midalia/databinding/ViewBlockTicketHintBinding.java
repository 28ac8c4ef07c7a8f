/*
 * Binds view_block_ticket_hint. inflate builds the tree, and bind checks that tvHint and vBar
 * exist under the LinearLayout root before wrapping that root.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_block_ticket_hint, whose LinearLayout root is returned by getRoot.
 */
public final class ViewBlockTicketHintBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Performs no null checks. getRoot returns whatever rootView receives here.
     */
    public ViewBlockTicketHintBinding(LinearLayout rootView, LinearLayout container, TextView tvHint, View vBar) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBlockTicketHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
   }

    public static ViewBlockTicketHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so attaching happens only on the next line.
        // That line throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_block_ticket_hint, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ViewBlockTicketHintBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with a
        // ClassCastException before either id is checked.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            id = R.id.tvHint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.vBar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }
            // container is passed as both rootView and container; both refer to the one root.
            return new ViewBlockTicketHintBinding(container, container, tvHint, vBar);
        }
        // id holds the last id searched. If tvHint is present but vBar is not, the message names
        // vBar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
