/*
 * Binds the dialog_point_tips layout: bind requires a descendant with id ivIcon under a
 * LinearLayout root and exposes it as icon alongside the root. Both inflate overloads inflate the
 * layout and pass it through bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPointTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * With only one required id there is no running id variable. A missing ivIcon throws a
     * NullPointerException naming that id, and a root that is not a LinearLayout throws
     * ClassCastException at the cast.
     */
    @NonNull
    public static DialogPointTipsBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivIcon);
        if(imageView == null) {
            throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivIcon)));
        }
        else {
            return new DialogPointTipsBinding(((LinearLayout)view), imageView);
        }
    }

    @NonNull
    public static DialogPointTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true with a null viewGroup fails in addView; otherwise the view is attached, if requested,
     * before bind checks it.
     */
    @NonNull
    public static DialogPointTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_point_tips, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    public DialogPointTipsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.root = linearLayout;
        this.icon = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
