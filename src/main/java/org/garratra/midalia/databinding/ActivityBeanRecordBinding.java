/*
 * Wraps the activity_bean_record layout so screen code can reach its views through typed fields.
 * inflate turns the layout into a view tree and passes the root to bind. bind checks that nine
 * child views with fixed ids exist under the CoordinatorLayout root. It builds the binding only
 * after all nine are found. The binding keeps the root and seven of those views as public fields.
 * If the layout loses or renames one of these ids, bind throws a NullPointerException naming the
 * first absent id, so the failure shows up when the view is inflated.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance holds views that already exist under one root, so its fields are valid for as long
 * as that view tree is in use.
 */
public final class ActivityBeanRecordBinding implements ViewBinding {
    /**
     * Also returned by getRoot; bind casts the inflated root to CoordinatorLayout, so the layout's
     * top element must be one.
     */
    public final CoordinatorLayout root;
    public final ImageView ivBackground;
    public final LinearLayout llEmptyLayout;
    public final LinearLayout llStartBeanChallenge;
    public final RecyclerView rvBeanLevelInfo;
    public final RecyclerView rvBeanRecord;
    public final CoreIconTextView tvBack;
    public final TextView tvCurrentBeanLevel;

    /**
     * appBar and tvTitle must be found for bind to succeed but are not kept, so callers reach them
     * by searching from root.
     */
    public ActivityBeanRecordBinding(CoordinatorLayout rootView, AppBarLayout appBar, ImageView ivBackground, LinearLayout llEmptyLayout, LinearLayout llStartBeanChallenge, RecyclerView rvBeanLevelInfo, RecyclerView rvBeanRecord, CoreIconTextView tvBack, TextView tvCurrentBeanLevel, TextView tvTitle) {
        this.root = rootView;
        this.ivBackground = ivBackground;
        this.llEmptyLayout = llEmptyLayout;
        this.llStartBeanChallenge = llStartBeanChallenge;
        this.rvBeanLevelInfo = rvBeanLevelInfo;
        this.rvBeanRecord = rvBeanRecord;
        this.tvBack = tvBack;
        this.tvCurrentBeanLevel = tvCurrentBeanLevel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the XML root get no LayoutParams, and the returned
     * root is not attached anywhere.
     */
    public static ActivityBeanRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies LayoutParams;
     * the view is attached here by addView, which needs a non-null parent when attachToParent is
     * true.
     */
    public static ActivityBeanRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bean_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBeanRecordBinding bind(View rootView) {
        int id;
        // Each step stores its id before the search, so when a check fails and control drops out
        // of this block, id still names the first missing view; with appBar and ivBackground
        // present but llEmptyLayout absent, id is R.id.llEmptyLayout.
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the root's descendants; if a view with this id has
            // another type, the cast throws ClassCastException instead of returning null.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.ivBackground;
                ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBackground != null) {
                    id = R.id.llEmptyLayout;
                    LinearLayout llEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llEmptyLayout != null) {
                        id = R.id.llStartBeanChallenge;
                        LinearLayout llStartBeanChallenge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llStartBeanChallenge != null) {
                            id = R.id.rvBeanLevelInfo;
                            RecyclerView rvBeanLevelInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvBeanLevelInfo != null) {
                                id = R.id.rvBeanRecord;
                                RecyclerView rvBeanRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvBeanRecord != null) {
                                    id = R.id.tvBack;
                                    CoreIconTextView tvBack = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvBack != null) {
                                        id = R.id.tvCurrentBeanLevel;
                                        TextView tvCurrentBeanLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCurrentBeanLevel != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // The root is cast only after all nine children are
                                                // found, so a root that is not a CoordinatorLayout
                                                // fails here with ClassCastException.
                                                return new ActivityBeanRecordBinding((CoordinatorLayout) rootView, appBar, ivBackground,
                                                        llEmptyLayout, llStartBeanChallenge, rvBeanLevelInfo, rvBeanRecord, tvBack,
                                                        tvCurrentBeanLevel, tvTitle);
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
        // Turns the numeric id into its resource name, such as one ending in id/llEmptyLayout, so
        // the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
