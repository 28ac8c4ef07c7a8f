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

/**
 * View holder for dialog_edit_password. It has fifteen fields but only fourteen distinct views,
 * because the root also fills bodyLayout.
 */
public final class DialogEditPasswordBinding implements ViewBinding {

    public final LinearLayout llRoot;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnConfirm;
    public final EditText etNewPasswordConfirm;
    public final EditText emailInput;
    public final EditText oldPasswordInput;
    public final FrameLayout flUserVerification;
    public final FrameLayout flEnterNewPassword;
    public final LinearLayout bodyLayout;
    public final CoreIconTextView tvBack;
    public final TextView titleText;
    public final CoreIconTextView tvShowPassword;
    public final View line1;
    public final View line2;
    public final View divider3;

    /**
     * Arguments are positional and several share a type: two buttons, three EditTexts, two
     * FrameLayouts, two CoreIconTextViews and three Views. Swapping two of the same type still
     * compiles but binds the wrong widget.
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

    public static DialogEditPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false still lets it supply layout params. When z is
        // true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_password, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Up to fifteen IDs are checked in a fixed order. The exception reports only the first one
     * that is missing.
     */
    public static DialogEditPasswordBinding bind(View view) {
        int i = 2131362912;
        // The AppBarLayout is required but not stored. bind fails without it even though no field
        // refers to it.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362912);
        if (appBarLayout != null) {
            i = 2131363216;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131363216);
            if (appCompatButton != null) {
                i = 2131363241;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, 2131363241);
                if (appCompatButton2 != null) {
                    i = 2131363425;
                    // The ConstraintLayout is presence-only as well: it is required, but not kept.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363425);
                    if (constraintLayout != null) {
                        i = 2131363633;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131363633);
                        if (editText != null) {
                            i = 2131363634;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131363634);
                            if (editText2 != null) {
                                i = 2131363637;
                                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, 2131363637);
                                if (editText3 != null) {
                                    i = 2131363767;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363767);
                                    if (frameLayout != null) {
                                        i = 2131363789;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131363789);
                                        if (frameLayout2 != null) {
                                            // The root cast sits in the middle of the chain. A
                                            // non-LinearLayout root throws ClassCastException only
                                            // after the nine lookups above succeed, and a missing
                                            // view among those is reported first.
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            i = 2131364869;
                                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, 2131364869);
                                            if (coreIconTextView != null) {
                                                i = 2131365267;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131365267);
                                                if (textView != null) {
                                                    i = 2131365411;
                                                    CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, 2131365411);
                                                    if (coreIconTextView2 != null) {
                                                        i = 2131365596;
                                                        // The three divider lookups are plain View, so a
                                                        // view of any type with these IDs satisfies them.
                                                        View findChildViewById = ViewBindings.findChildViewById(view, 2131365596);
                                                        if (findChildViewById != null) {
                                                            i = 2131365599;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, 2131365599);
                                                            if (findChildViewById2 != null) {
                                                                i = 2131365600;
                                                                View findChildViewById3 = ViewBindings.findChildViewById(view, 2131365600);
                                                                if (findChildViewById3 != null) {
                                                                    // linearLayout is passed twice, so root and
                                                                    // bodyLayout are the same object. Changing children,
                                                                    // padding or visibility through one also changes the
                                                                    // other.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
