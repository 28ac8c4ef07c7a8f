/*
 * Turns the dialog_review_guide layout into a binding with typed handles to a go-to-review button,
 * a negative text view, an image and a second text view. inflate produces the view tree and bind
 * checks five children in sequence. bind stores four of them and throws on the first one that is
 * absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

/**
 * Binds the review-guide dialog. The root is kept in rootView_, with a trailing underscore, and getRoot
 * returns it.
 */
public final class DialogReviewGuideBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnGoToReview;
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final ImageView ivMidaLiaFeatures;
    @NonNull
    public final ConstraintLayout rootView_;
    @NonNull
    public final TextView secondText;

    public DialogReviewGuideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView_ = constraintLayout;
        this.btnGoToReview = appCompatButton;
        this.btnNegative = textView;
        this.ivMidaLiaFeatures = imageView2;
        this.secondText = textView2;
    }

    @NonNull
    public static DialogReviewGuideBinding bind(@NonNull View view) {
        // Each required ID is written into i just before its lookup, so the thrown message names
        // the first one that came back null. The order below is the order of reporting.
        int i = R.id.button_ok;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button_ok);
        if (appCompatButton != null) {
            // The first_button ID fills btnNegative, which is a plain TextView.
            i = R.id.first_button;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_button);
            if (textView != null) {
                i = R.id.image_4;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_4);
                if (imageView2 != null) {
                    // vg_thumb must be present but is kept in no field. Removing it from the
                    // layout makes bind throw, even though no field exposes it.
                    i = R.id.vg_thumb;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vg_thumb);
                    if (linearLayout != null) {
                        i = R.id.title_text_view;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text_view);
                        if (textView2 != null) {
                            // The root is cast to ConstraintLayout only once all five lookups
                            // succeed.
                            return new DialogReviewGuideBinding((ConstraintLayout) view, appCompatButton, textView, imageView2, textView2);
                        }
                    }
                }
            }
        }
        // For example, a missing image_4 leaves i at R.id.image_4, and the message ends in that
        // resource's package:id/image_4 name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogReviewGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the return value as the layout root, which bind casts.
        // Attaching, when requested, is done afterwards.
        View inflate = layoutInflater.inflate(R.layout.dialog_review_guide, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
