/*
 * Binds the dialog_dori_video_tutor layout, whose root is a RelativeLayout, to a holder exposing
 * four of its children. bind checks eight IDs in sequence. Four of them (constraint_layout_18,
 * image_view_10, container and text_view_44) are only tested for presence and are not stored, but
 * the layout must still contain them for binding to succeed. The inflate overloads create the view
 * and hand it to bind, and any missing ID ends in a NullPointerException carrying that ID's
 * resource name.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogDoriVideoTutorBinding implements ViewBinding {

    public final RelativeLayout root;
    /**
     * Field names differ from the layout IDs: subtitleText comes from text, tvClose from
     * tutor_bubble_icon, footerText from body_text and tvActionPositive from title_text.
     */
    public final TextView subtitleText;
    public final CoreIconTextView tvClose;
    public final TextView footerText;
    public final TextView tvActionPositive;

    /**
     * Parameters are assigned by position, and the three TextViews share a type, so swapping
     * arguments would silently swap fields without any error.
     */
    public DialogDoriVideoTutorBinding(RelativeLayout relativeLayout, TextView textView, CoreIconTextView coreIconTextView, TextView textView2, TextView textView3) {
        this.root = relativeLayout;
        this.subtitleText = textView;
        this.tvClose = coreIconTextView;
        this.footerText = textView2;
        this.tvActionPositive = textView3;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogDoriVideoTutorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added to the parent only when z is true, so bind always
     * works on the inflated root.
     */
    public static DialogDoriVideoTutorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_dori_video_tutor, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDoriVideoTutorBinding bind(View view) {
        // Checks stop at the first miss, and i holds the ID being tested, so a layout missing both
        // image_view_10 and title_text reports only image_view_10.
        int i = R.id.constraint_layout_18;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_18)) != null) {
            i = R.id.image_view_10;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_10)) != null) {
                i = R.id.container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.container)) != null) {
                    i = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (textView != null) {
                        i = R.id.tutor_bubble_icon;
                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.tutor_bubble_icon);
                        if (coreIconTextView != null) {
                            i = R.id.body_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.body_text);
                            if (textView2 != null) {
                                i = R.id.title_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                if (textView3 != null) {
                                    i = R.id.text_view_44;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_44)) != null) {
                                        // The root is cast to RelativeLayout only after all eight
                                        // lookups succeed.
                                        return new DialogDoriVideoTutorBinding((RelativeLayout) view, textView, coreIconTextView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
