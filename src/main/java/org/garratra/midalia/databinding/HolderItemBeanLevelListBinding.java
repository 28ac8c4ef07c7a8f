/*
 * Binds the views of holder_item_bean_level_list, whose top view is a CardView, to typed fields.
 * inflate creates the layout and passes its root to bind. bind checks four child ids in order and
 * throws on the first missing one; otherwise it builds the binding, which keeps three of those
 * views and the root as fields.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class HolderItemBeanLevelListBinding implements ViewBinding {
    /**
     * The CardView passed to bind, cast rather than looked up; getRoot returns it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivBean;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments arrive in bind's lookup order after the root; nothing is checked here.
     */
    public HolderItemBeanLevelListBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout clRoot,
            @NonNull ImageView ivBean,
            @NonNull TextView tvDescription,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBean = ivBean;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemBeanLevelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemBeanLevelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated CardView, not parent, is returned and handed to
        // bind; parent only shapes its LayoutParams and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.holder_item_bean_level_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderItemBeanLevelListBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id still in `id`.
        int id;
        // With clRoot missing, the block breaks at the first check and the message names clRoot,
        // even if the other three ids are present.
        missingId: {
            id = R.id.clRoot;
            LinearLayout clRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.ivBean;
            ImageView ivBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBean == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The CardView cast comes after all four lookups, so a root of another type that has
            // the ids fails with ClassCastException instead of the missing-view error.
            return new HolderItemBeanLevelListBinding((CardView) rootView, clRoot, ivBean,
                    tvDescription, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
