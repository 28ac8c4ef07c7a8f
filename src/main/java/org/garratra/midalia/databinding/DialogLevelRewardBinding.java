/*
 * Binds the level reward dialog layout to typed fields for its FrameLayout root and six children.
 * bind looks the children up from a table of ids and stops at the first absent one. Only then does
 * it cast each found view to its field type and build the binding.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

/** Typed references to the views of R.layout.dialog_level_reward (the rewards of each level). */
public final class DialogLevelRewardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout firstLayout;
    public final LinearLayout llNegative;
    public final LinearLayout llRoot;
    public final NetworkContentView networkContentView;
    public final CoreIconTextView tvIconClose;
    public final TextView tvPositive;

    public DialogLevelRewardBinding(FrameLayout rootView, LinearLayout firstLayout, LinearLayout llNegative, LinearLayout llRoot, NetworkContentView networkContentView, CoreIconTextView tvIconClose, TextView tvPositive) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.llNegative = llNegative;
        this.llRoot = llRoot;
        this.networkContentView = networkContentView;
        this.tvIconClose = tvIconClose;
        this.tvPositive = tvPositive;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogLevelRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only supplies layout
     * params.
     */
    public static DialogLevelRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_level_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLevelRewardBinding bind(View rootView) {
        // The order of ids must match the casts below: views[0] becomes firstLayout, views[3]
        // networkContentView and views[5] tvPositive. Adding or moving an id means changing both,
        // or the casts throw ClassCastException or put views in the wrong fields.
        int[] ids = {R.id.firstLayout, R.id.llNegative, R.id.llRoot, R.id.networkContentView, R.id.tvIconClose, R.id.tvPositive};
        View[] views = new View[ids.length];
        // The loop stops at the first missing view. For example, if llRoot is absent, i reaches 2
        // after firstLayout and llNegative were found, and the message names llRoot's resource.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts happen only after every lookup has succeeded, so a wrong view type shows up here,
        // not in the loop.
        return new DialogLevelRewardBinding((FrameLayout) rootView, (LinearLayout) views[0], (LinearLayout) views[1], (LinearLayout) views[2],
                (NetworkContentView) views[3], (CoreIconTextView) views[4], (TextView) views[5]);
    }
}
