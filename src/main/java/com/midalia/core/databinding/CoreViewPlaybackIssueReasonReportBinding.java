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

/**
 * Holds the views of the playback issue report layout that callers work with: seven reason
 * options, the comment box, the options container, the scroll view, the status text and the submit
 * text. Every field is set once in the constructor and is never reassigned.
 */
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
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView statusText;
    public final TextView submitText;

    /**
     * The parameter order differs from the field declaration order. bind passes views by position
     * in this order, so a change to one must be matched in the other. Otherwise views of the same
     * type, such as two of the TextViews, would be swapped without any error.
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

    /**
     * With a null parent, layout parameters declared on the layout's root element are not resolved
     * until the view is later added to a container.
     */
    public static CoreViewPlaybackIssueReasonReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so bind runs on the layout's own root, and then it
     * is added by hand. parent must be non-null whenever attachToParent is true.
     */
    public static CoreViewPlaybackIssueReasonReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.core_view_playback_issue_reason_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent. id
     * is updated before every lookup, so the exception always names the view that was actually
     * missing.
     */
    public static CoreViewPlaybackIssueReasonReportBinding bind(View rootView) {
        int id = 2131361989;
        TextView reasonOne = (TextView) ViewBindings.findChildViewById(rootView, 2131361989);
        if (reasonOne != null) {
            id = 2131361990;
            TextView reasonTwo = (TextView) ViewBindings.findChildViewById(rootView, 2131361990);
            if (reasonTwo != null) {
                id = 2131361991;
                TextView reasonThree = (TextView) ViewBindings.findChildViewById(rootView, 2131361991);
                if (reasonThree != null) {
                    id = 2131361992;
                    TextView reasonFour = (TextView) ViewBindings.findChildViewById(rootView, 2131361992);
                    if (reasonFour != null) {
                        id = 2131361993;
                        TextView reasonFive = (TextView) ViewBindings.findChildViewById(rootView, 2131361993);
                        if (reasonFive != null) {
                            id = 2131361994;
                            TextView reasonSix = (TextView) ViewBindings.findChildViewById(rootView, 2131361994);
                            if (reasonSix != null) {
                                id = 2131362020;
                                TextView reasonSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131362020);
                                if (reasonSeven != null) {
                                    id = 2131362406;
                                    EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, 2131362406);
                                    if (commentInput != null) {
                                        id = 2131362803;
                                        // These two views must exist but are not kept in the
                                        // binding.
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362803)) != null) {
                                            id = 2131362805;
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362805)) != null) {
                                                id = 2131363043;
                                                LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363043);
                                                if (optionsLayout != null) {
                                                    id = 2131363211;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131363211);
                                                    if (scrollView != null) {
                                                        id = 2131363707;
                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131363707);
                                                        if (statusText != null) {
                                                            id = 2131364150;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131364150)) != null) {
                                                                id = 2131364167;
                                                                TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, 2131364167);
                                                                if (submitBtn != null) {
                                                                    id = 2131364291;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131364291)) != null) {
                                                                        // The root must be a ConstraintLayout. Any other
                                                                        // root type fails this cast with ClassCastException
                                                                        // rather than with the message below.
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
        // Reached only when a lookup returned null. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
