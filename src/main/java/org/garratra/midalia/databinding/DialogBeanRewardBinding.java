/*
 * Binds the dialog_bean_reward layout, a LinearLayout root with a positive button, two images, a
 * LinearLayout and two text views. inflate builds the tree. bind looks up all six children in a
 * fixed order and only then builds the binding, which keeps each of them as a public field. The
 * first absent id is reported in a NullPointerException.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is set from views found by bind, so none is null in a binding that bind returned.
 */
public final class DialogBeanRewardBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton btnPositive;
    public final ImageView ivBean;
    public final ImageView ivImg;
    public final LinearLayout llNegative;
    public final TextView tvDescription;
    public final TextView tvTitle;

    /**
     * The constructor stores the views without checking them; bind's null checks are what keep the
     * fields non-null.
     */
    public DialogBeanRewardBinding(LinearLayout rootView, AppCompatButton btnPositive, ImageView ivBean, ImageView ivImg, LinearLayout llNegative, TextView tvDescription, TextView tvTitle) {
        this.root = rootView;
        this.btnPositive = btnPositive;
        this.ivBean = ivBean;
        this.ivImg = ivImg;
        this.llNegative = llNegative;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBeanRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false; otherwise addView is called on it.
     */
    public static DialogBeanRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanRewardBinding bind(View rootView) {
        int id;
        // Lookups go btnPositive, ivBean, ivImg, llNegative, tvDescription, tvTitle; if ivImg is
        // the first absent one, id is R.id.ivImg when the block is left and the remaining lookups
        // are skipped.
        missingId: {
            id = R.id.btnPositive;
            AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.ivBean;
                ImageView ivBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBean != null) {
                    id = R.id.ivImg;
                    ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivImg != null) {
                        id = R.id.llNegative;
                        LinearLayout llNegative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llNegative != null) {
                            id = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // The root is cast after all six children pass, so a
                                    // non-LinearLayout root throws ClassCastException here.
                                    return new DialogBeanRewardBinding((LinearLayout) rootView, btnPositive, ivBean,
                                            ivImg, llNegative, tvDescription, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id keeps the failed lookup's value, and getResourceName turns it into the name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
