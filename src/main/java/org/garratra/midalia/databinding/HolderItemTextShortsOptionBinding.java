/*
 * Binds the holder_item_text_shorts_option layout, whose root is a LinearLayout holding two
 * required TextViews. The inflate overloads build the tree and pass it to bind. bind casts the
 * root, looks up option_text_one and then option_text_two, and throws naming the first one that is
 * missing. Otherwise the returned binding has all its fields non-null.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class HolderItemTextShortsOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView optionTextOne;

    @NonNull
    public final TextView optionTextTwo;

    public HolderItemTextShortsOptionBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout container, @NonNull TextView optionTextOne,
                                              @NonNull TextView optionTextTwo) {
        this.rootView = rootView;
        this.container = container;
        this.optionTextOne = optionTextOne;
        this.optionTextTwo = optionTextTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderItemTextShortsOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderItemTextShortsOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_item_text_shorts_option, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout before any lookup, so a root of another type throws
     * ClassCastException before any id is checked. container and rootView end up as the same
     * object.
     */
    @NonNull
    public static HolderItemTextShortsOptionBinding bind(@NonNull View rootView) {
        // The root itself serves as the container.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        // If option_text_one is absent, the break leaves id at that value and option_text_two is
        // never searched.
        missingId: {
            id = R.id.option_text_one;
            TextView optionTextOne = ViewBindings.findChildViewById(rootView, id);
            if (optionTextOne == null) {
                break missingId;
            }

            id = R.id.option_text_two;
            TextView optionTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTextTwo == null) {
                break missingId;
            }

            return new HolderItemTextShortsOptionBinding((LinearLayout) rootView, container,
                    optionTextOne, optionTextTwo);
        }
        // Reached only through a break. The message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
