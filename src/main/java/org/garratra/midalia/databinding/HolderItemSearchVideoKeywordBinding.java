/*
 * Binds the holder_item_search_video_keyword layout, whose root is a ConstraintLayout, to an icon
 * view and a keyword text view found by ID. inflate creates the tree, and bind checks that both
 * children exist before building the binding.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemSearchVideoKeywordBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final CoreIconTextView iconText;
    public final TextView keywordText;
    public final ConstraintLayout rootView;

    /**
     * The first two arguments fill rootView and contentLayout. bind passes the same root object
     * for both, so the two fields refer to one view.
     */
    public HolderItemSearchVideoKeywordBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CoreIconTextView coreIconTextView, TextView textView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.iconText = coreIconTextView;
        this.keywordText = textView;
    }

    /**
     * If icon_text or keyword_text is absent, bind throws NullPointerException naming whichever
     * lookup failed first, as tracked in i. The cast of the root runs before either lookup, so a
     * root that is not a ConstraintLayout throws ClassCastException first.
     */
    public static HolderItemSearchVideoKeywordBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.icon_text;
        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.icon_text);
        if (coreIconTextView != null) {
            i = R.id.keyword_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.keyword_text);
            if (textView != null) {
                return new HolderItemSearchVideoKeywordBinding(constraintLayout, constraintLayout, coreIconTextView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflater has nothing to build the root's layout params against, and
     * nothing is attached.
     */
    public static HolderItemSearchVideoKeywordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HolderItemSearchVideoKeywordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_search_video_keyword, viewGroup, false);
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
