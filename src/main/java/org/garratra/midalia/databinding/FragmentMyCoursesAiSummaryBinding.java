/*
 * Binds the fragment_my_courses_ai_summary layout, whose root is a FrameLayout, to five typed
 * child references plus the root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up six ids in order and throws NullPointerException naming the first one that
 * is missing, so a binding returned by bind has no null fields.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentMyCoursesAiSummaryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout main;
    /**
     * Holds the NetworkContentView that bind finds under R.id.content_view.
     */
    public final NetworkContentView noResultView;
    public final RecyclerView recyclerView;
    /**
     * Holds the RelativeLayout found under R.id.relative_layout.
     */
    public final RelativeLayout headerLayout;
    public final TextView summaryText;

    public FragmentMyCoursesAiSummaryBinding(FrameLayout rootView, FrameLayout main, NetworkContentView networkContentView, RecyclerView recyclerView, RelativeLayout headerLayout, TextView summaryText) {
        this.rootView = rootView;
        this.main = main;
        this.noResultView = networkContentView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.summaryText = summaryText;
    }

    public static FragmentMyCoursesAiSummaryBinding bind(View rootView) {
        // Each id assignment comes before its lookup, so the throw below reports the view that was
        // actually missing.
        int id = R.id.main;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main);
        if (frameLayout != null) {
            id = R.id.content_view;
            NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.content_view);
            if (networkContentView != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.relative_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_layout);
                    if (relativeLayout != null) {
                        id = R.id.summary_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary_text);
                        if (textView != null) {
                            // R.id.text_view_30 must exist but is not stored.
                            id = R.id.text_view_30;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_30)) != null) {
                                // The root is cast to FrameLayout only once all lookups pass; any
                                // other root type throws ClassCastException here.
                                return new FragmentMyCoursesAiSummaryBinding((FrameLayout) rootView, frameLayout, networkContentView, recyclerView, relativeLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except R.id.summary_text, id holds summary_text when
        // its lookup fails, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesAiSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCoursesAiSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies LayoutParams. Attaching, when
        // asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_courses_ai_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
