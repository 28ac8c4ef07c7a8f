/*
 * Binds the share promotion dialog. inflate reads dialog_promote_share, optionally adds it to a
 * parent, and calls bind. bind requires six views, including a CoreIconTextView under tv_yes, in a
 * fixed order. The root, action button, image and two nested LinearLayouts are stored; the
 * do-not-show text and the tv_yes icon text only need to exist. A missing view ends binding with a
 * NullPointerException that names its resource. One getter looks up an image by another ID from
 * the root on demand.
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

public final class DialogPromoteShareBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the LinearLayout that bind finds under ll_do_not_show.
     */
    @NonNull
    public final LinearLayout innerLayout;

    /**
     * Holds the LinearLayout that bind finds under outer_layout.
     */
    @NonNull
    public final LinearLayout outerLayout;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The argument order is root, button, image, inner layout, outer layout. bind passes
     * ll_do_not_show before outer_layout to match, so swapping those two arguments would swap the
     * fields.
     */
    public DialogPromoteShareBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.actionButton = appCompatButton;
        this.imageView = imageView;
        this.innerLayout = linearLayout2;
        this.outerLayout = linearLayout3;
    }

    @NonNull
    public static DialogPromoteShareBinding bind(@NonNull View view) {
        // Each step updates i before it searches, so the throw reports the first absent ID.
        int i = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
        if (appCompatButton != null) {
            i = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView != null) {
                i = R.id.ll_do_not_show;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_do_not_show);
                if (linearLayout != null) {
                    i = R.id.outer_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.outer_layout);
                    if (linearLayout2 != null) {
                        i = R.id.tv_do_not_show;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_do_not_show);
                        if (textView != null) {
                            i = R.id.tv_yes;
                            // The cast requires the tv_yes view to be a CoreIconTextView; it is
                            // checked here but not kept.
                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tv_yes);
                            if (coreIconTextView != null) {
                                return new DialogPromoteShareBinding((LinearLayout) view, appCompatButton, imageView, linearLayout, linearLayout2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoteShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPromoteShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so the root passed to bind is this layout; the z flag then controls
        // attachment to viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_promote_share, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

  /**
   * Looks up ivImg from the root at call time through findViewById and returns null when no
   * descendant has that ID.
   */
  public android.widget.ImageView getIvImg() { return getRoot().findViewById(org.garratra.midalia.R.id.ivImg); }
}
