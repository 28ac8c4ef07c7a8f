/*
 * Binds the purchase-success dialog. inflate reads dialog_purchase_successful, optionally adds it
 * to a parent, and calls bind. bind requires a confirm button, a purchase image, a
 * CoreIconTextView under profile_menu_icon_style and two texts. The button, image and icon view
 * are stored with the root; the two texts are only checked. Three getters at the end return the
 * stored fields under other names, so either name reaches the same view object.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogPurchaseSuccessfulBinding implements ViewBinding {

    /**
     * Holds the view that bind finds under confirm_button.
     */
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Holds the CoreIconTextView that bind finds under profile_menu_icon_style.
     */
    @NonNull
    public final CoreIconTextView iconView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Argument order is root, button, image, icon view, which matches the order bind finds them
     * in.
     */
    public DialogPurchaseSuccessfulBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull ImageView imageView, @NonNull CoreIconTextView coreIconTextView) {
        this.rootView = linearLayout;
        this.actionButton = appCompatButton;
        this.imageView = imageView;
        this.iconView = coreIconTextView;
    }

    @NonNull
    public static DialogPurchaseSuccessfulBinding bind(@NonNull View view) {
        // Lookups start with confirm_button rather than action_button. i names the current ID so
        // the throw can report the first one missing.
        int i = R.id.confirm_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm_button);
        if (appCompatButton != null) {
            i = R.id.purchase_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.purchase_image_view);
            if (imageView != null) {
                i = R.id.profile_menu_icon_style;
                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.profile_menu_icon_style);
                if (coreIconTextView != null) {
                    i = R.id.text_comment;
                    // text_comment and text_detail must both exist, but neither is passed to the
                    // constructor.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_comment);
                    if (textView != null) {
                        i = R.id.text_detail;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_detail);
                        if (textView2 != null) {
                            return new DialogPurchaseSuccessfulBinding((LinearLayout) view, appCompatButton, imageView, coreIconTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPurchaseSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the dialog layout itself; addView below attaches
        // it only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_purchase_successful, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

  // The names the purchase-success dialog uses for its image, close icon and button.
  public ImageView getIvSuccess() { return imageView; }
  /**
   * Returns the stored field directly, with no tree search.
   */
  public CoreIconTextView getTvIconClose() { return iconView; }
  /**
   * Another name for actionButton, the view bound from confirm_button.
   */
  public AppCompatButton getBtnKeepLearning() { return actionButton; }
}
