/*
 * Binds the layout view_text_list: a ConstraintLayout root, a RecyclerView, and a nested
 * ViewTextListEmptyBinding built from the empty_view_2 child. bind hands that child to
 * ViewTextListEmptyBinding.bind, so the nested required icon is checked too, and a missing icon
 * surfaces from there. getRvVideoTextList searches the root on every call instead of reading a
 * stored field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;

public final class ViewTextListBinding implements ViewBinding {
    /**
     * Nested binding whose root is the view with id empty_view_2.
     */
    @NonNull
    public final ViewTextListEmptyBinding emptyState;
    /**
     * Bound from id recycler_view_4.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;

    public ViewTextListBinding(@NonNull ConstraintLayout rootView2, @NonNull RecyclerView recyclerView2, @NonNull ViewTextListEmptyBinding viewTextListEmptyBinding) {
        this.root = rootView2;
        this.recyclerView = recyclerView2;
        this.emptyState = viewTextListEmptyBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTextListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; with z true the view is added below, which needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.view_text_list, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextListBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type fails before the child
        // checks.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the id being looked up, for the error message
        int i = R.id.recycler_view_4;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_4);
        if (recyclerView2 != null) {
            i = R.id.empty_view_2;
            View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view_2);
            if (emptyView != null) {
                // The nested bind casts empty_view_2 to LinearLayout and requires its icon child.
                // If that fails, its exception propagates and names its own id rather than one
                // from this method.
                return new ViewTextListBinding(constraintLayout, recyclerView2, ViewTextListEmptyBinding.bind(emptyView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Searches the whole tree under root on each call and makes no check of its own, so it returns
   * null when no view has id rvVideoTextList.
   */
  public androidx.recyclerview.widget.RecyclerView getRvVideoTextList() { return getRoot().findViewById(org.garratra.midalia.R.id.rvVideoTextList); }
}
