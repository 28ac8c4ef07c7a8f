/*
 * Binds the activity_sort_categories layout, whose root is a CoordinatorLayout. bind checks
 * networkContentView, recyclerView, save_button, iconTextView and title_label in that order and
 * throws NullPointerException naming the first absent view. It keeps all of them except
 * title_label. Three extra getters search the root on every call for ids that bind never checks.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivitySortCategoriesBinding implements ViewBinding {
    public final NetworkContentView networkContentView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootView;

    /**
     * Receives the view found under R.id.iconTextView, which bind holds in a local named titleBar.
     */
    public final CoreIconTextView secondIconTextView;

    /**
     * Receives the view found under R.id.save_button, not the one under R.id.iconTextView; bind
     * passes saveButton into this constructor slot.
     */
    public final CoreIconTextView iconTextView;

    /**
     * Arguments go to fields by position: the fourth becomes iconTextView and the fifth becomes
     * secondIconTextView.
     */
    public ActivitySortCategoriesBinding(CoordinatorLayout rootView,
                                          NetworkContentView networkContentView,
                                          RecyclerView recyclerView, CoreIconTextView iconTextView,
                                          CoreIconTextView secondIconTextView) {
        this.rootView = rootView;
        this.networkContentView = networkContentView;
        this.recyclerView = recyclerView;
        this.iconTextView = iconTextView;
        this.secondIconTextView = secondIconTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitySortCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySortCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_sort_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySortCategoriesBinding bind(View rootView) {
        // id is set before each lookup so the closing throw names the first absent view; with
        // recyclerView missing, for instance, the message names R.id.recyclerView.
        int id = R.id.networkContentView;
        NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, id);
        if (networkContentView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.save_button;
                CoreIconTextView saveButton = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                if (saveButton != null) {
                    id = R.id.iconTextView;
                    CoreIconTextView titleBar = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        id = R.id.title_label;
                        // title_label is required but only checked, never stored.
                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleLabel == null) {
                            String missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }

                        // The root is cast to CoordinatorLayout here, after all five lookups, so a
                        // different root type throws ClassCastException.
                        return new ActivitySortCategoriesBinding((CoordinatorLayout) rootView,
                                networkContentView, recyclerView, saveButton, titleBar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Searches the root on each call. Because bind does not verify rvSubscribe, this returns null
   * when the layout lacks it, and the generic findViewById result fails with ClassCastException if
   * the view is not a RecyclerView.
   */
  public androidx.recyclerview.widget.RecyclerView getRvSubscribe() { return getRoot().findViewById(org.garratra.midalia.R.id.rvSubscribe); }
  /**
   * Same per-call search for tvBack, returning null when absent; no result is cached.
   */
  public android.widget.TextView getTvBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvBack); }
  /**
   * Same per-call search for tvActionBarSave, returning null when absent.
   */
  public android.widget.TextView getTvActionBarSave() { return getRoot().findViewById(org.garratra.midalia.R.id.tvActionBarSave); }
}
