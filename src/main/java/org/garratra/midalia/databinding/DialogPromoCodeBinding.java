/*
 * Binds the promo-code dialog layout to typed fields. inflate reads dialog_promo_code into a
 * detached view, optionally adds it to a parent, and then calls bind. bind requires the code
 * field, the cancel, complete, policy and title texts and the divider to be present before it
 * builds the object. Only the root LinearLayout and the divider view are stored; the other views
 * are checked for presence and then dropped. Any missing view ends binding with a
 * NullPointerException that names its resource.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garratra.midalia.R;

public final class DialogPromoCodeBinding implements ViewBinding {

    /**
     * Holds whatever view the constructor receives second; bind passes the view found under
     * view_divider_horizontal, which is the last one it checks.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores both references as given and runs no checks, so only bind guarantees that the views
     * exist in the layout.
     */
    public DialogPromoCodeBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.contentView = view;
    }

    @NonNull
    public static DialogPromoCodeBinding bind(@NonNull View view) {
        // i records the ID being checked, so the single throw below can name the first lookup that
        // came back null. For example, if tv_policy is absent, i holds R.id.tv_policy when control
        // falls through.
        int i = R.id.code_edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.code_edit_text);
        if (editText != null) {
            i = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (textView != null) {
                i = R.id.tv_complete;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_complete);
                if (textView2 != null) {
                    i = R.id.tv_policy;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_policy);
                    if (textView3 != null) {
                        i = R.id.tv_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView4 != null) {
                            i = R.id.view_divider_horizontal;
                            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.view_divider_horizontal);
                            if (viewFindChildViewById != null) {
                                // The cast requires the bound view itself to be a LinearLayout;
                                // any other root type fails with ClassCastException, not with the
                                // message below.
                                return new DialogPromoCodeBinding((LinearLayout) view, viewFindChildViewById);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the layout is inflated without parent layout parameters
        // and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the inflated layout itself and not the
        // parent; attaching is done separately just below when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_promo_code, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
