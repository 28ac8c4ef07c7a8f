/*
 * Binds dialog_select_hobby and keeps only a FrameLayout content container and the
 * ConstraintLayout root. bind still requires eight children, checking them in order and throwing
 * for the first one missing. The layout must therefore keep all eight, even though seven of them
 * are never stored.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class DialogSelectHobbyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootView_;

    /**
     * Takes the content FrameLayout first and the root second.
     */
    public DialogSelectHobbyBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout) {
        this.rootView_ = constraintLayout;
        this.contentLayout = frameLayout;
    }

    @NonNull
    public static DialogSelectHobbyBinding bind(@NonNull View view) {
        int i = R.id.frame_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_container);
        if (frameLayout != null) {
            i = R.id.linear_container;
            // From here on, results are only null-checked. linear_container, fifth_layout, the
            // progress bar and the four text views are required but discarded.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_container)) != null) {
                i = R.id.fifth_layout;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.fifth_layout)) != null) {
                    // The root is cast here, partway through the checks. A root that is not a
                    // ConstraintLayout throws ClassCastException before progress_bar and the text
                    // views are checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.progress_bar;
                    if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar)) != null) {
                        i = R.id.text_view_35;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_35)) != null) {
                            i = R.id.text_view_36;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_36)) != null) {
                                i = R.id.subtitle_text_6;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text_6)) != null) {
                                    i = R.id.title_text_19;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title_text_19)) != null) {
                                        return new DialogSelectHobbyBinding(frameLayout, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing subtitle_text_6 leaves i at R.id.subtitle_text_6, and that ID is
        // named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectHobbyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSelectHobbyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes bind receive the inflated root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_hobby, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
