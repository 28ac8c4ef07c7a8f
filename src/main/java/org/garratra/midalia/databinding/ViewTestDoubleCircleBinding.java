/*
 * Binds the layout view_test_double_circle, whose root is the only view kept. inflate builds the
 * view and bind wraps it without looking up any children.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class ViewTestDoubleCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ViewTestDoubleCircleBinding(@NonNull ConstraintLayout rootView2) {
        this.root = rootView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTestDoubleCircleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTestDoubleCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, and the view is added to viewGroup only when z is true, which
        // then needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_test_double_circle, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTestDoubleCircleBinding bind(@NonNull View view2) {
        // A null view throws a NullPointerException with the message rootView. A non-null root
        // that is not a ConstraintLayout fails the cast with ClassCastException instead.
        if (view2 != null) {
            return new ViewTestDoubleCircleBinding((ConstraintLayout) view2);
        }
        throw new NullPointerException("rootView");
    }
}
