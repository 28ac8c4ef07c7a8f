package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of one inflated my-courses layout. Every field is non-null when the instance
 * comes from bind.
 */
public final class FragmentMyCoursesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout contentFrame;
    public final LinearLayout headerTabs;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentMyCoursesBinding(FrameLayout rootView, FrameLayout contentFrame, LinearLayout headerTabs, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerTabs = headerTabs;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The AppBarLayout and CoordinatorLayout are checked first and only for presence. Neither is
     * kept, but if either is missing the whole bind fails before any stored view is looked up.
     */
    public static FragmentMyCoursesBinding bind(View rootView) {
        // id follows the view currently being looked up, so the exception names the first one
        // missing.
        int id = 2131362912;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362912)) != null) {
            id = 2131363504;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(rootView, 2131363504)) != null) {
                id = 2131363747;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363747);
                if (frameLayout != null) {
                    id = 2131363990;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363990);
                    if (linearLayout != null) {
                        id = 2131364571;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364571);
                        if (recyclerView != null) {
                            id = 2131364736;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131364736);
                            if (swipeRefreshLayout != null) {
                                // The root must be a FrameLayout, or this cast throws
                                // ClassCastException after all lookups have passed.
                                return new FragmentMyCoursesBinding((FrameLayout) rootView, frameLayout, linearLayout, recyclerView, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand, so bind gets the layout root. parent must be
     * non-null if attachToParent is true.
     */
    public static FragmentMyCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558657, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return swipeRefreshLayout; }
}
