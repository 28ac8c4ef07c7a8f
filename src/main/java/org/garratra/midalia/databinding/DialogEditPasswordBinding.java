/*
 * Binds the dialog_edit_password layout, a LinearLayout root holding two FrameLayouts, two
 * AppCompatButtons, three EditTexts, header icon views and three plain divider views. The inflate
 * overloads create the view and defer to bind, which resolves fifteen child IDs in order. It
 * either builds the holder or throws a NullPointerException naming the first absent ID. app_bar
 * and constraint_layout_22 must exist but are kept in no field. Callers reach each widget through
 * the public final fields, which are all non-null once bind returns.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogEditPasswordBinding implements ViewBinding {

    /**
     * bind passes the same root LinearLayout for both llRoot and bodyLayout, so the two fields
     * refer to one view object.
     */
    public final LinearLayout llRoot;
    /**
     * btnNext comes from submit_button and btnConfirm from second_button. etNewPasswordConfirm,
     * emailInput and oldPasswordInput come from confirm_new_password_text, new_password_text and
     * password_text, in that order, so their names do not match their IDs.
     */
    public final AppCompatButton btnNext;
    public final AppCompatButton btnConfirm;
    public final EditText etNewPasswordConfirm;
    public final EditText emailInput;
    public final EditText oldPasswordInput;
    /**
     * flUserVerification wraps top_layout_3 and flEnterNewPassword wraps frame_layout2.
     */
    public final FrameLayout flUserVerification;
    public final FrameLayout flEnterNewPassword;
    public final LinearLayout bodyLayout;
    /**
     * tvBack is back_icon, titleText is top_title and tvShowPassword is help_text.
     */
    public final CoreIconTextView tvBack;
    public final TextView titleText;
    public final CoreIconTextView tvShowPassword;
    /**
     * line1, line2 and divider3 are held as plain View, so the layout may use any view type for
     * them. divider3 comes from find_child_view_by_id3.
     */
    public final View line1;
    public final View line2;
    public final View divider3;

    /**
     * Arguments are stored by position, and many share a type (two buttons, three EditTexts, two
     * FrameLayouts, two icon views, three Views), so a reordered call compiles but silently swaps
     * widgets. For example, exchanging the first two buttons makes btnNext point at second_button.
     */
    public DialogEditPasswordBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, EditText editText, EditText editText2, EditText editText3, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout2, CoreIconTextView coreIconTextView, TextView textView, CoreIconTextView coreIconTextView2, View view, View view2, View view3) {
        this.llRoot = linearLayout;
        this.btnNext = appCompatButton;
        this.btnConfirm = appCompatButton2;
        this.etNewPasswordConfirm = editText;
        this.emailInput = editText2;
        this.oldPasswordInput = editText3;
        this.flUserVerification = frameLayout;
        this.flEnterNewPassword = frameLayout2;
        this.bodyLayout = linearLayout2;
        this.tvBack = coreIconTextView;
        this.titleText = textView;
        this.tvShowPassword = coreIconTextView2;
        this.line1 = view;
        this.line2 = view2;
        this.divider3 = view3;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.llRoot;
    }

    public static DialogEditPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to the parent only when z is true; z true with a null parent
     * throws at addView.
     */
    public static DialogEditPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_password, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogEditPasswordBinding bind(View view) {
        // Each lookup runs only if the previous one succeeded, and i is reassigned just before it,
        // so i always names the ID whose absence ends the chain. A layout lacking help_text and
        // line1 reports help_text.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            i = R.id.submit_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
            if (appCompatButton != null) {
                i = R.id.second_button;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.second_button);
                if (appCompatButton2 != null) {
                    i = R.id.constraint_layout_22;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_22);
                    if (constraintLayout != null) {
                        i = R.id.confirm_new_password_text;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.confirm_new_password_text);
                        if (editText != null) {
                            i = R.id.new_password_text;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.new_password_text);
                            if (editText2 != null) {
                                i = R.id.password_text;
                                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.password_text);
                                if (editText3 != null) {
                                    i = R.id.top_layout_3;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_layout_3);
                                    if (frameLayout != null) {
                                        i = R.id.frame_layout2;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_layout2);
                                        if (frameLayout2 != null) {
                                            // The root is cast here, after the first nine lookups
                                            // have passed; a non-LinearLayout root throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            i = R.id.back_icon;
                                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                                            if (coreIconTextView != null) {
                                                i = R.id.top_title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.top_title);
                                                if (textView != null) {
                                                    i = R.id.help_text;
                                                    CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.help_text);
                                                    if (coreIconTextView2 != null) {
                                                        i = R.id.line1;
                                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.line1);
                                                        if (findChildViewById != null) {
                                                            i = R.id.line2;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.line2);
                                                            if (findChildViewById2 != null) {
                                                                i = R.id.find_child_view_by_id3;
                                                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.find_child_view_by_id3);
                                                                if (findChildViewById3 != null) {
                                                                    // The root is passed twice, filling both llRoot and
                                                                    // bodyLayout.
                                                                    return new DialogEditPasswordBinding(linearLayout, appCompatButton, appCompatButton2, editText, editText2, editText3, frameLayout, frameLayout2, linearLayout, coreIconTextView, textView, coreIconTextView2, findChildViewById, findChildViewById2, findChildViewById3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the resource's full package, type and entry name, so the
        // message identifies the missing view by its layout name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
