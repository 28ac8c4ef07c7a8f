/*
 * Binds the Instagram promotion dialog. inflate reads dialog_promote_instagram, optionally adds it
 * to a parent, and calls bind. bind requires five views in a fixed order and throws with the name
 * of the first one missing. Unlike the other promotion bindings here, this class also keeps the
 * tv_do_not_show text, alongside the root, button, check box, image and ll_do_not_show layout.
 * Four extra getters, one of them for a description text, look up views by ID from the root each
 * time they are called.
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

public final class DialogPromoteInstagramBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Holds the LinearLayout that bind finds under ll_do_not_show.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the TextView that bind finds under tv_do_not_show; it is the last constructor
     * argument.
     */
    @NonNull
    public final TextView textView;

    /**
     * Stores six references as given. bind passes them in the same order it finds them, with the
     * root first.
     */
    public DialogPromoteInstagramBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.actionButton = appCompatButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.containerLayout = linearLayout2;
        this.textView = textView;
    }

    @NonNull
    public static DialogPromoteInstagramBinding bind(@NonNull View view) {
        // Starts the lookup chain with action_button. i follows each step, so on failure the
        // message names the exact ID that was not found, for example tv_do_not_show if only that
        // text is missing.
        int i = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
        if (appCompatButton != null) {
            i = R.id.check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
            if (checkBox != null) {
                i = R.id.image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    i = R.id.ll_do_not_show;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_do_not_show);
                    if (linearLayout != null) {
                        i = R.id.tv_do_not_show;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_do_not_show);
                        if (textView != null) {
                            // Reaching this line means all five lookups returned non-null, so
                            // every @NonNull field is set.
                            return new DialogPromoteInstagramBinding((LinearLayout) view, appCompatButton, checkBox, imageView, linearLayout, textView);
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup; only the resource name in i tells the cases apart.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoteInstagramBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoteInstagramBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the value handed to bind is the dialog layout and not the
        // parent; z controls the separate attach step.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_promote_instagram, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

  /**
   * Each getter runs findViewById from the root at call time and returns null when the ID is
   * absent from the tree.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.LinearLayout getLlNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.llNegative); }
  public android.widget.ImageView getIvImg() { return getRoot().findViewById(org.garratra.midalia.R.id.ivImg); }
  /**
   * Resolves the description ID lazily from the root instead of through the stored textView field.
   */
  public android.widget.TextView getDescription() { return getRoot().findViewById(org.garratra.midalia.R.id.description); }
}
