/*
 * Binds dialog_shorts_more: the LinearLayout root, a mark_button layout and an icon text view.
 * bind casts the root first, then checks the two children in order and throws naming the first
 * missing one.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogShortsMoreBinding implements ViewBinding {
    @NonNull
    public final CoreIconTextView coreIconTextView;
    @NonNull
    public final LinearLayout markButton;
    @NonNull
    public final LinearLayout rootView_;

    public DialogShortsMoreBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CoreIconTextView coreIconTextView2) {
        this.rootView_ = linearLayout;
        this.markButton = linearLayout2;
        this.coreIconTextView = coreIconTextView2;
    }

    @NonNull
    public static DialogShortsMoreBinding bind(@NonNull View view) {
        // The cast comes before any lookup. A root of another type throws ClassCastException
        // before any missing-child check runs.
        LinearLayout rootLayout = (LinearLayout) view;
        int i = R.id.mark_button;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mark_button);
        if (linearLayout != null) {
            // The core_icon_text_view2 ID fills the coreIconTextView field.
            i = R.id.core_icon_text_view2;
            CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.core_icon_text_view2);
            if (coreIconTextView2 != null) {
                return new DialogShortsMoreBinding(rootLayout, linearLayout, coreIconTextView2);
            }
        }
        // For example, a layout without mark_button never reaches the second lookup, and i is
        // R.id.mark_button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogShortsMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogShortsMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes the returned view the root that bind casts.
        View inflate = layoutInflater.inflate(R.layout.dialog_shorts_more, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
