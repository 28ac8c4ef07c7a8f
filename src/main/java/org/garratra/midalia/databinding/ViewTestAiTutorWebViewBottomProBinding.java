/*
 * Binds the layout view_test_ai_tutor_web_view_bottom_pro to typed fields. Both inflate overloads
 * inflate the layout and hand the view to bind, which finds the single required child and builds
 * the binding. The binding keeps both references and makes no further lookups.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

/**
 * Wraps one inflated layout. getRoot() returns root, and button is the only child kept.
 */
public final class ViewTestAiTutorWebViewBottomProBinding implements ViewBinding {
    /**
     * Holds the child found under id nested_scroll_view, cast to AppCompatButton; bind builds the
     * binding only when that lookup is non-null.
     */
    @NonNull
    public final AppCompatButton btnBottom;
    @NonNull
    public final LinearLayout root;

    public ViewTestAiTutorWebViewBottomProBinding(@NonNull LinearLayout rootView2,
                                                  @NonNull AppCompatButton appCompatButton) {
        this.root = rootView2;
        this.btnBottom = appCompatButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTestAiTutorWebViewBottomProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the view is neither attached nor given layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTestAiTutorWebViewBottomProBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // is done by hand below, and that needs a non-null viewGroup whenever z is true.
        View view = layoutInflater.inflate(R.layout.view_test_ai_tutor_web_view_bottom_pro, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTestAiTutorWebViewBottomProBinding bind(@NonNull View view2) {
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view2, R.id.nested_scroll_view);
        if (appCompatButton != null) {
            return new ViewTestAiTutorWebViewBottomProBinding((LinearLayout) view2, appCompatButton);
        }
        // Reached only when the lookup returned null. The message carries the full resource name,
        // of the form package:id/nested_scroll_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(R.id.nested_scroll_view)));
    }
}
