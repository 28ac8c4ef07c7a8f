/*
 * Binds the activity_ai_tutor_web layout, whose root is a ConstraintLayout holding a chat web
 * view, a back icon, a title and two included bottom bars. bind finds the root of each included
 * bar by ID and wraps it at once in its own binding, one for the not-Pro bar and one for the Pro
 * bar, then looks up the other children in order. The first null stops bind with a
 * NullPointerException naming that ID. inflate builds the tree and passes it to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.AiTutorChatWebView;
import org.garratra.midalia.R;

public final class ActivityAiTutorWebBinding implements ViewBinding {
    /**
     * Filled from R.id.back_icon_text.
     */
    public final CoreIconTextView tvIconBack;
    /**
     * Wraps the view found at R.id.find_child_view_by_id.
     */
    public final ViewTestAiTutorWebViewBottomNotProBinding notProBottomBinding;
    /**
     * Wraps the view found at R.id.find_child_view_by_id2.
     */
    public final ViewTestAiTutorWebViewBottomProBinding proBottomBinding;
    public final ConstraintLayout rootView;
    /**
     * Filled from R.id.title_text.
     */
    public final TextView titleView;
    /**
     * Filled from R.id.wv.
     */
    public final AiTutorChatWebView aiTutorChatWebView;

    public ActivityAiTutorWebBinding(ConstraintLayout constraintLayout, ViewTestAiTutorWebViewBottomNotProBinding viewTestAiTutorWebViewBottomNotProBinding, ViewTestAiTutorWebViewBottomProBinding viewTestAiTutorWebViewBottomProBinding, AiTutorChatWebView aiTutorChatWebView, CoreIconTextView coreIconTextView, TextView textView) {
        this.rootView = constraintLayout;
        this.notProBottomBinding = viewTestAiTutorWebViewBottomNotProBinding;
        this.proBottomBinding = viewTestAiTutorWebViewBottomProBinding;
        this.aiTutorChatWebView = aiTutorChatWebView;
        this.tvIconBack = coreIconTextView;
        this.titleView = textView;
    }

    public static ActivityAiTutorWebBinding bind(View view) {
        int i = R.id.find_child_view_by_id;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The nested binding is built here, before any later outer lookup runs, and the second
            // one is built the same way right after its own lookup.
            ViewTestAiTutorWebViewBottomNotProBinding bind = ViewTestAiTutorWebViewBottomNotProBinding.bind(findChildViewById);
            i = R.id.find_child_view_by_id2;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                ViewTestAiTutorWebViewBottomProBinding bind2 = ViewTestAiTutorWebViewBottomProBinding.bind(findChildViewById2);
                i = R.id.wv;
                AiTutorChatWebView aiTutorChatWebView = (AiTutorChatWebView) ViewBindings.findChildViewById(view, i);
                if (aiTutorChatWebView != null) {
                    // R.id.search_appbar and then R.id.constraint_layout_12 are required but not
                    // stored.
                    i = R.id.search_appbar;
                    if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.constraint_layout_12;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.back_icon_text;
                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, i);
                            if (coreIconTextView != null) {
                                i = R.id.title_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    // The root view is cast to ConstraintLayout, so a different
                                    // root type throws ClassCastException.
                                    return new ActivityAiTutorWebBinding((ConstraintLayout) view, bind, bind2, aiTutorChatWebView, coreIconTextView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the failed ID, since each assignment precedes its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityAiTutorWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityAiTutorWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is added to viewGroup only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_tutor_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
