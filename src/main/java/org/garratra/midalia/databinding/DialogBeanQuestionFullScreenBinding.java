/*
 * Binds the dialog_bean_question_full_screen layout, whose root is a FrameLayout. bind checks for
 * six child views in a fixed order: an app bar, a BeanQuestionView, a background image, close and
 * share icons, and a back-to-home text. The binding keeps every one except the app bar as a public
 * field. Any absent id ends binding with a NullPointerException naming the first one missing.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.bean.BeanQuestionView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come from bind only after every required child was found, so the public fields point
 * at views in one inflated tree.
 */
public final class DialogBeanQuestionFullScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final BeanQuestionView beanQuestionView;
    public final ImageView ivBackground;
    public final CoreIconTextView tvActionBarClose;
    public final CoreIconTextView tvActionBarShare;
    public final TextView tvBackHomePage;

    /**
     * appBar must be present for bind to succeed but is not kept; callers reach it by searching
     * from root.
     */
    public DialogBeanQuestionFullScreenBinding(FrameLayout rootView, AppBarLayout appBar, BeanQuestionView beanQuestionView, ImageView ivBackground, CoreIconTextView tvActionBarClose, CoreIconTextView tvActionBarShare, TextView tvBackHomePage) {
        this.root = rootView;
        this.beanQuestionView = beanQuestionView;
        this.ivBackground = ivBackground;
        this.tvActionBarClose = tvActionBarClose;
        this.tvActionBarShare = tvActionBarShare;
        this.tvBackHomePage = tvBackHomePage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBeanQuestionFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because attaching is done by addView; the
     * inflater call itself never attaches.
     */
    public static DialogBeanQuestionFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_question_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanQuestionFullScreenBinding bind(View rootView) {
        int id;
        // The id is set before each search, so when a check fails, id holds that view's id; if
        // tvActionBarClose is absent, id is R.id.tvActionBarClose and the later share and home
        // lookups never run.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.beanQuestionView;
                // The cast assumes the layout declares a BeanQuestionView for this id; any other
                // type throws ClassCastException.
                BeanQuestionView beanQuestionView = (BeanQuestionView) ViewBindings.findChildViewById(rootView, id);
                if (beanQuestionView != null) {
                    id = R.id.ivBackground;
                    ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBackground != null) {
                        id = R.id.tvActionBarClose;
                        CoreIconTextView tvActionBarClose = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvActionBarClose != null) {
                            id = R.id.tvActionBarShare;
                            CoreIconTextView tvActionBarShare = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvActionBarShare != null) {
                                id = R.id.tvBackHomePage;
                                TextView tvBackHomePage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvBackHomePage != null) {
                                    // The root cast to FrameLayout comes last, so a root of
                                    // another type fails only after all six children are found.
                                    return new DialogBeanQuestionFullScreenBinding((FrameLayout) rootView, appBar,
                                            beanQuestionView, ivBackground, tvActionBarClose, tvActionBarShare,
                                            tvBackHomePage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
