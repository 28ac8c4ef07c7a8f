/*
 * Binds the fragment_my_courses layout, whose FrameLayout root contains a content frame, header
 * tabs, a RecyclerView and a SwipeRefreshLayout, to typed fields. bind requires six child ids,
 * keeps four of them, and throws NullPointerException naming the first one it cannot find. The
 * inflate overloads inflate the layout and hand its root to bind. getSwipeRefresh exposes the same
 * SwipeRefreshLayout as the public field.
 */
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

import org.garratra.midalia.R;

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

    public static FragmentMyCoursesBinding bind(View rootView) {
        // The AppBarLayout under R.id.app_bar and the CoordinatorLayout under
        // R.id.container_layout are required but only checked; no field keeps them.
        int id = R.id.app_bar;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar)) != null) {
            id = R.id.container_layout;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.container_layout)) != null) {
                id = R.id.content_frame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
                if (frameLayout != null) {
                    id = R.id.header_tabs;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header_tabs);
                    if (linearLayout != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                            if (swipeRefreshLayout != null) {
                                // Reached only after all six lookups succeed. The root itself is
                                // cast to FrameLayout, which throws ClassCastException for any
                                // other root type.
                                return new FragmentMyCoursesBinding((FrameLayout) rootView, frameLayout, linearLayout, recyclerView, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without R.id.header_tabs fails at that lookup with id already set
        // to header_tabs, so the message names it rather than an earlier id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only LayoutParams; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_my_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /**
   * Returns the swipeRefreshLayout field, the same object bind found under
   * R.id.swipe_refresh_layout, so reading the field and calling this give the same view.
   */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() { return swipeRefreshLayout; }
}
