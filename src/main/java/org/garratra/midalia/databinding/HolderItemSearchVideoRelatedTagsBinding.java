/*
 * Binds the holder_item_search_video_related_tags layout: a LinearLayout root holding a
 * RecyclerView for tags and a title text view. bind requires both children, and inflate feeds the
 * freshly inflated root into bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class HolderItemSearchVideoRelatedTagsBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    /**
     * bind sets this to the same LinearLayout as contentLayout.
     */
    public final LinearLayout rootView;
    public final RecyclerView tagsList;
    public final TextView titleText;

    public HolderItemSearchVideoRelatedTagsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.tagsList = recyclerView;
        this.titleText = textView;
    }

    /**
     * Lookups run tags_list, then title_text. Because i holds the ID being searched, the exception
     * names title_text when the list is present but the title is not.
     */
    public static HolderItemSearchVideoRelatedTagsBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tags_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags_list);
        if (recyclerView != null) {
            i = R.id.title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (textView != null) {
                return new HolderItemSearchVideoRelatedTagsBinding(linearLayout, linearLayout, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HolderItemSearchVideoRelatedTagsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true and viewGroup is null, the call fails on addView. The inflater
     * itself never attaches, so the root is added at most once.
     */
    public static HolderItemSearchVideoRelatedTagsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_search_video_related_tags, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
