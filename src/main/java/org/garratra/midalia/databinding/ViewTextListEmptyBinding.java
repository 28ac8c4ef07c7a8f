/*
 * Binds the layout view_text_list_empty, a LinearLayout root with one required ImageView under id
 * icon. Both inflate overloads feed bind, and ViewTextListBinding also calls bind directly on its
 * nested empty_view_2 child.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewTextListEmptyBinding implements ViewBinding {
    /**
     * Bound from id icon; bind builds the binding only when that lookup is non-null.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout root;

    public ViewTextListEmptyBinding(@NonNull LinearLayout rootView2, @NonNull ImageView imageView) {
        this.root = rootView2;
        this.icon = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTextListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; with z true the view is added below, which needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.view_text_list_empty, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextListEmptyBinding bind(@NonNull View view) {
        // Only one id is required, so i never changes and is always the id named in the error.
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            // The root cast comes after the icon is found, so a root of another type throws
            // ClassCastException instead of the NullPointerException below.
            return new ViewTextListEmptyBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
