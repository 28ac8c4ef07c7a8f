/*
 * Binds the layout view_tester, whose root FrameLayout is exposed twice, as root and as frame.
 * bind checks that two children exist but keeps neither, so a layout missing either one still
 * fails at bind time.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class ViewTesterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FrameLayout root;

    public ViewTesterBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout frameLayout) {
        this.root = rootView2;
        this.frame = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTesterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTesterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.view_tester, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTesterBinding bind(@NonNull View view2) {
        // This cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the missing-child checks.
        FrameLayout frameLayout = (FrameLayout) view2;
        // i holds the id being looked up, for the error message
        int i = R.id.second_frame_layout;
        // Each check only tests for presence. Trace: if second_frame_layout is found and
        // text_view_46 is not, i has already moved to text_view_46, so the exception names that
        // id.
        if (((ImageView) ViewBindings.findChildViewById(view2, R.id.second_frame_layout)) != null) {
            i = R.id.text_view_46;
            if (((TextView) ViewBindings.findChildViewById(view2, R.id.text_view_46)) != null) {
                return new ViewTesterBinding(frameLayout, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
