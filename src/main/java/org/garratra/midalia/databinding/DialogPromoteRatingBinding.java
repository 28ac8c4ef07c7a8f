/*
 * Binds the rating promotion dialog. inflate reads dialog_promote_rating, optionally adds it to a
 * parent, and calls bind. bind requires an action button, a check box, the rating image and a
 * do-not-show text before it builds the object. Only the root, the button and the rating image are
 * stored; the check box and text are tested for presence and then dropped. Two getters look up
 * other IDs from the root when called.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogPromoteRatingBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Holds the ImageView found under rating_image_view, not under image_view as in the other
     * promotion bindings here.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The constructor takes only the root, the button and the image, so the check box and text
     * checked in bind have no fields.
     */
    public DialogPromoteRatingBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.actionButton = appCompatButton;
        this.imageView = imageView;
    }

    @NonNull
    public static DialogPromoteRatingBinding bind(@NonNull View view) {
        // i follows the lookup being made, so the message names the first missing view.
        int i = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
        if (appCompatButton != null) {
            i = R.id.check_box;
            // The check box must exist for binding to succeed, but the result is not assigned to
            // any variable.
            if (((CheckBox) ViewBindings.findChildViewById(view, R.id.check_box)) != null) {
                i = R.id.rating_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rating_image_view);
                if (imageView != null) {
                    i = R.id.tv_do_not_show;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_do_not_show)) != null) {
                        // Reached only when all four lookups returned non-null.
                        return new DialogPromoteRatingBinding((LinearLayout) view, appCompatButton, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoteRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoteRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind works on the dialog layout; z separately decides whether
        // viewGroup receives it.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_promote_rating, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

  /**
   * Both getters call findViewById from the root on each call and return null if the ID is not in
   * the tree.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.ImageView getIvDefault() { return getRoot().findViewById(org.garratra.midalia.R.id.ivDefault); }
}
