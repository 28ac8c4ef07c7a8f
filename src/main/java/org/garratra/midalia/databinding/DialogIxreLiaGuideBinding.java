/*
 * Binds the guide dialog layout to typed view references. Both inflate overloads load
 * dialog_review_exam_guide and hand the root to bind. bind checks five child IDs in a fixed order
 * and builds the binding from the root and three of those views. Whether callers inflate a fresh
 * tree or bind one already inflated, a layout missing any checked ID fails the same way: a
 * NullPointerException naming the first absent ID. The binding only holds references and does no
 * work after it is built.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Each field is set once in the constructor. bind constructs the binding only after every stored
 * view has been found, which is what backs the non-null annotations.
 */
public final class DialogIxreLiaGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public DialogIxreLiaGuideBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull CoreIconTextView iconText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.iconText = iconText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIxreLiaGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIxreLiaGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true, and the root is added by
        // hand. The parent still supplies the root's layout params. With attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_review_exam_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIxreLiaGuideBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID below.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            // The app bar and the animation view are checked but not stored, so bind still fails
            // if either is absent. Example: a layout with app_bar_layout, both images and
            // icon_text but no animation_view leaves id at animation_view, and the message ends
            // with that ID's resource name.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all five checks have passed.
            return new DialogIxreLiaGuideBinding((LinearLayout) rootView, firstImage, secondImage,
                    iconText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
