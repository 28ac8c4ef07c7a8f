/*
 * Binds the dialog_bean_question layout by checking that eight child views exist under its
 * LinearLayout root before building the binding. The eight are an app bar, a BeanQuestionView, a
 * FrameLayout, two background images, two icon views and a title. The binding stores only the
 * root, so code that needs a child goes through getRoot. bind checks in a fixed order, and the
 * first missing id becomes the message of a NullPointerException.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.mvvm.view.bean.BeanQuestionView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBeanQuestionBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Children are passed in once bind has found them, but only rootView is stored.
     */
    public DialogBeanQuestionBinding(LinearLayout rootView, AppBarLayout appBar, BeanQuestionView beanQuestionView, FrameLayout flRoot, ImageView ivBackgroundBottom, ImageView ivBackgroundUpper, CoreIconTextView tvActionBarShare, CoreIconTextView tvClose, TextView tvTitle) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBeanQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams to the inflater; the view joins it only through addView,
     * which needs parent non-null when attachToParent is true.
     */
    public static DialogBeanQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanQuestionBinding bind(View rootView) {
        int id;
        // Each id is written before its search, so on failure id names the first missing view;
        // with appBar, beanQuestionView and flRoot present but ivBackgroundBottom absent, the
        // message names ivBackgroundBottom even if later views are also missing.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.beanQuestionView;
                // The cast needs the view with this id to be a BeanQuestionView; any other type
                // throws ClassCastException, not the missing-view error.
                BeanQuestionView beanQuestionView = (BeanQuestionView) ViewBindings.findChildViewById(rootView, id);
                if (beanQuestionView != null) {
                    id = R.id.flRoot;
                    FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flRoot != null) {
                        id = R.id.ivBackgroundBottom;
                        ImageView ivBackgroundBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBackgroundBottom != null) {
                            id = R.id.ivBackgroundUpper;
                            ImageView ivBackgroundUpper = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivBackgroundUpper != null) {
                                id = R.id.tvActionBarShare;
                                CoreIconTextView tvActionBarShare = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvActionBarShare != null) {
                                    id = R.id.tvClose;
                                    CoreIconTextView tvClose = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvClose != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // The root is cast to LinearLayout only after all
                                            // eight children are found.
                                            return new DialogBeanQuestionBinding((LinearLayout) rootView, appBar,
                                                    beanQuestionView, flRoot, ivBackgroundBottom, ivBackgroundUpper,
                                                    tvActionBarShare, tvClose, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
