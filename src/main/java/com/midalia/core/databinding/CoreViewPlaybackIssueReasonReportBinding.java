/*
 * Binds the core_view_playback_issue_reason_report layout to typed fields: seven reason text
 * views, a comment EditText, an options LinearLayout, a NestedScrollView, a status text and a
 * submit text, all under a ConstraintLayout root. The inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up each required child by ID and
 * constructs the binding only when every one is present. Callers then reach views through the
 * final public fields and getRoot instead of calling findViewById themselves, and the binding
 * holds no other state.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class CoreViewPlaybackIssueReasonReportBinding implements ViewBinding {
    public final EditText commentInput;
    public final LinearLayout optionsLayout;
    public final TextView reasonFive;
    public final TextView reasonFour;
    public final TextView reasonOne;
    public final TextView reasonSeven;
    public final TextView reasonSix;
    public final TextView reasonThree;
    public final TextView reasonTwo;
    /**
     * Holds the same view that bind received; getRoot returns it, and every other field refers to
     * one of its descendants.
     */
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView statusText;
    public final TextView submitText;

    /**
     * Only stores references; bind calls it after every lookup has succeeded, so on that path no
     * argument is null.
     */
    public CoreViewPlaybackIssueReasonReportBinding(ConstraintLayout rootLayout, TextView reasonOne, TextView reasonTwo, TextView reasonThree, TextView reasonFour, TextView reasonFive, TextView reasonSix, TextView reasonSeven, EditText commentInput, LinearLayout optionsLayout, NestedScrollView scrollView, TextView statusText, TextView submitText) {
        this.rootLayout = rootLayout;
        this.reasonOne = reasonOne;
        this.reasonTwo = reasonTwo;
        this.reasonThree = reasonThree;
        this.reasonFour = reasonFour;
        this.reasonFive = reasonFive;
        this.reasonSix = reasonSix;
        this.reasonSeven = reasonSeven;
        this.commentInput = commentInput;
        this.optionsLayout = optionsLayout;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.submitText = submitText;
    }

    @Override // viewbinder.BindingRoot
    public final View getRoot() {
        return this.rootLayout;
    }

    public static CoreViewPlaybackIssueReasonReportBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater ignores layout parameters set on the layout's root element,
        // and the result stays detached.
        return inflate(inflater, null, false);
    }

    public static CoreViewPlaybackIssueReasonReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout parameters
        // for that parent, while the attach itself happens below, so bind sees the same root
        // either way.
        View root = inflater.inflate(R.layout.core_view_playback_issue_reason_report, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order, with one nested check per view, and returns a
     * binding only if every lookup finds a view; the first miss falls through to the exception at
     * the end. A view that exists under the ID but has another class fails with ClassCastException
     * on its cast instead.
     */
    public static CoreViewPlaybackIssueReasonReportBinding bind(View rootView) {
        // id always holds the ID being checked: if reason_one and reason_two are found but
        // reason_three is not, id is R.id.reason_three when control reaches the exception, so the
        // message names that view.
        int id = R.id.reason_one;
        TextView reasonOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_one);
        if (reasonOne != null) {
            id = R.id.reason_two;
            TextView reasonTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_two);
            if (reasonTwo != null) {
                id = R.id.reason_three;
                TextView reasonThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_three);
                if (reasonThree != null) {
                    id = R.id.reason_four;
                    TextView reasonFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_four);
                    if (reasonFour != null) {
                        id = R.id.reason_five;
                        TextView reasonFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_five);
                        if (reasonFive != null) {
                            id = R.id.reason_six;
                            TextView reasonSix = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_six);
                            if (reasonSix != null) {
                                id = R.id.reason_seven;
                                TextView reasonSeven = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_seven);
                                if (reasonSeven != null) {
                                    id = R.id.comment_input;
                                    EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.comment_input);
                                    if (commentInput != null) {
                                        // linear_layout_4, linear_layout_5, text_view_17 and label
                                        // are only null-checked, not stored; removing any of them
                                        // from the layout makes bind throw even though no field
                                        // uses it.
                                        id = R.id.linear_layout_4;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_4)) != null) {
                                            id = R.id.linear_layout_5;
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout_5)) != null) {
                                                id = R.id.options_layout_2;
                                                LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.options_layout_2);
                                                if (optionsLayout != null) {
                                                    id = R.id.nested_scroll_view;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
                                                    if (scrollView != null) {
                                                        id = R.id.status_text;
                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_text);
                                                        if (statusText != null) {
                                                            id = R.id.text_view_17;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_17)) != null) {
                                                                id = R.id.notification_layout_four;
                                                                // The view with ID notification_layout_four becomes
                                                                // the submitText field.
                                                                TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_layout_four);
                                                                if (submitBtn != null) {
                                                                    id = R.id.label;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.label)) != null) {
                                                                        // rootView itself is cast to ConstraintLayout, so
                                                                        // the layout's root element must be one.
                                                                        return new CoreViewPlaybackIssueReasonReportBinding((ConstraintLayout) rootView, reasonOne, reasonTwo, reasonThree, reasonFour, reasonFive, reasonSix, reasonSeven, commentInput, optionsLayout, scrollView, statusText, submitBtn);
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
        }
        // getResourceName turns the recorded id into its full resource name for the message; it
        // runs only on failure, with id set by the last lookup attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
