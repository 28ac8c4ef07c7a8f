/*
 * Binds the activity_social_media layout: inflate builds the tree, and bind checks twelve children
 * in a fixed order, throwing NullPointerException with the resource name of the first one it
 * cannot find. The five numbered LinearLayouts and the iconTextView child are stored with the
 * root. The four label TextViews, the title_label view and the title view must exist but are not
 * kept.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * All seven fields are final and set once in the constructor, so the object never changes which
 * views it refers to.
 */
public final class ActivitySocialMediaBinding implements ViewBinding {
    public final LinearLayout firstLayout;
    public final CoreIconTextView iconTextView;
    public final LinearLayout secondLayout;
    public final LinearLayout rootView;

    /**
     * Fields are declared out of numeric order; the constructor and bind match them by parameter
     * position, so reordering parameters would silently swap which layout lands in which field.
     */
    public final LinearLayout fifthLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout thirdLayout;

    /**
     * No null checks: an object built here directly can hold nulls that bind would have rejected.
     */
    public ActivitySocialMediaBinding(LinearLayout rootView, LinearLayout firstLayout,
                                       LinearLayout secondLayout, LinearLayout thirdLayout,
                                       LinearLayout fourthLayout, LinearLayout fifthLayout,
                                       CoreIconTextView iconTextView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.iconTextView = iconTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitySocialMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout root itself is returned; parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.activity_social_media, parent, false);
        // addView needs a non-null parent when attachToParent is true, or NullPointerException is
        // thrown before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySocialMediaBinding bind(View rootView) {
        // id is set before each lookup and kept when a check fails, so the closing throw reports
        // the first absent view; for example, if only fifthLayout is missing, the first four
        // layouts pass and the message names R.id.fifthLayout.
        int id = R.id.firstLayout;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstLayout != null) {
            id = R.id.secondLayout;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout != null) {
                id = R.id.thirdLayout;
                LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (thirdLayout != null) {
                    id = R.id.fourthLayout;
                    LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (fourthLayout != null) {
                        id = R.id.fifthLayout;
                        LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fifthLayout != null) {
                            id = R.id.iconTextView;
                            CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                            if (iconTextView != null) {
                                id = R.id.label1;
                                // label1 through label4 are looked up only to confirm they exist;
                                // their references are dropped.
                                TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (label1 != null) {
                                    id = R.id.label2;
                                    TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (label2 != null) {
                                        id = R.id.label3;
                                        TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (label3 != null) {
                                            id = R.id.label4;
                                            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (label4 != null) {
                                                id = R.id.title_label;
                                                // The view under R.id.title_label is held in a local
                                                // named label5 and, like the other labels, is not
                                                // stored.
                                                TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (label5 != null) {
                                                    id = R.id.title;
                                                    // The last lookup throws inline when title is
                                                    // absent, using the same message form as the
                                                    // fall-through path.
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title == null) {
                                                        String missingId = rootView.getResources().getResourceName(id);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                    }

                                                    // The root is cast to LinearLayout only after all
                                                    // twelve checks pass, so a root of another type
                                                    // surfaces as ClassCastException here.
                                                    return new ActivitySocialMediaBinding((LinearLayout) rootView,
                                                            firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
                                                            iconTextView);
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
