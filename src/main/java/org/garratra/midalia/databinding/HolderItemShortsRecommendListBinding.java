/*
 * Binds the holder_item_shorts_recommend_list layout, a NestedScrollableHost root wrapping one
 * ShortsRecommendedListBlockView. bind needs just that child, and inflate builds the tree and
 * hands the root to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midalia.core.view.viewpager2.NestedScrollableHost;

import org.garratra.mvvm.view.shorts.ShortsRecommendedListBlockView;
import org.garratra.midalia.R;

public final class HolderItemShortsRecommendListBinding implements ViewBinding {
    public final ShortsRecommendedListBlockView recommendedListView;
    public final NestedScrollableHost rootView;

    public HolderItemShortsRecommendListBinding(NestedScrollableHost nestedScrollableHost, ShortsRecommendedListBlockView shortsRecommendedListBlockView) {
        this.rootView = nestedScrollableHost;
        this.recommendedListView = shortsRecommendedListBlockView;
    }

    /**
     * With a single required child, the message always names recommended_list_view. A root that is
     * not a NestedScrollableHost fails the cast only after the child was found.
     */
    public static HolderItemShortsRecommendListBinding bind(View view) {
        ShortsRecommendedListBlockView shortsRecommendedListBlockView = (ShortsRecommendedListBlockView) ViewBindings.findChildViewById(view, R.id.recommended_list_view);
        if (shortsRecommendedListBlockView != null) {
            return new HolderItemShortsRecommendListBinding((NestedScrollableHost) view, shortsRecommendedListBlockView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recommended_list_view)));
    }

    public static HolderItemShortsRecommendListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params. attachToParent true adds the root, so a null
     * viewGroup works only with false.
     */
    public static HolderItemShortsRecommendListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_shorts_recommend_list, viewGroup, false);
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
