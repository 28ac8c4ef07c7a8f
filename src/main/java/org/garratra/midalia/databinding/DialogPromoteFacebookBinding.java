/*
 * Binds the Facebook promotion dialog. The flow is inflate (dialog_promote_facebook), then an
 * optional addView to a parent, then bind, which looks up the views in a fixed order and builds
 * the object only when every lookup succeeds. The root LinearLayout, action button, check box,
 * image and ll_do_not_show layout are kept as final fields. tv_do_not_show is checked but not
 * stored. Three extra getters resolve other IDs from the root on demand.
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

public final class DialogPromoteFacebookBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Holds the view bind finds under ll_do_not_show, not a view that has a container ID of its
     * own.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the view bind was given, cast to LinearLayout, and is returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Plain assignment with no checks; a binding built directly through this constructor carries
     * no guarantee that the views belong to one layout.
     */
    public DialogPromoteFacebookBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.actionButton = appCompatButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.containerLayout = linearLayout2;
    }

    @NonNull
    public static DialogPromoteFacebookBinding bind(@NonNull View view) {
        // i always holds the ID of the most recent lookup. When any lookup returns null, the
        // nested ifs fall through to the throw with that ID still set.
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
                        // Required to be present, yet not passed to the constructor, so a layout
                        // without tv_do_not_show cannot be bound even though the binding never
                        // uses it.
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_do_not_show);
                        if (textView != null) {
                            return new DialogPromoteFacebookBinding((LinearLayout) view, appCompatButton, checkBox, imageView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoteFacebookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand with no parent and no attaching; the caller decides where the root ends up.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoteFacebookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup while attachToRoot is false lets the parent supply layout parameters
        // without adding the view; the addView below does the adding when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_promote_facebook, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

  /**
   * These getters search the root tree on every call, hold no reference, and return null if no
   * view under the root has the ID.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  public android.widget.LinearLayout getLlNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.llNegative); }
  public android.widget.ImageView getIvImg() { return getRoot().findViewById(org.garratra.midalia.R.id.ivImg); }
}
