/*
 * Binds the video-fetch dialog layout. It exposes the LinearLayout root, the same LinearLayout
 * again as container, and a ProgressBar. inflate inflates the resource and hands the root to bind,
 * which looks up the ProgressBar and fails at once if it is absent.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.garratra.midalia.R;

public final class CoreDialogFetchVideoBinding implements ViewBinding {

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final LinearLayout root;

    public CoreDialogFetchVideoBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.progressBar = progressBar;
    }

    public static CoreDialogFetchVideoBinding bind(View view) {
        // The root is cast before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException. It is then passed twice, which makes container and root the same
        // object.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.progress_bar;
        // A missing progress_bar child causes a NullPointerException that names the resource. The
        // layout and this binding must therefore keep this id in step.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            return new CoreDialogFetchVideoBinding(linearLayout, linearLayout, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CoreDialogFetchVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CoreDialogFetchVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.core_dialog_fetch_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
