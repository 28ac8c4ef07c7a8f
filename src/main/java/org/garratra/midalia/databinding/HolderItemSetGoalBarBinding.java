/*
 * Binds the holder_item_set_goal_bar layout, a ConstraintLayout with three text views and three
 * plain views for a progress track, a fill and a thumb. bind checks all six IDs in turn and fails
 * on the first absent one. Only the three plain views are kept as fields; the text views can be
 * reached through getRoot.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemSetGoalBarBinding implements ViewBinding {
    public final View progressFill;
    public final View progressThumb;
    public final View progressTrack;
    public final ConstraintLayout rootView;

    /**
     * Arguments map to track, fill and thumb in that order. bind supplies them from
     * view_progress_track, view_speed and view_thumb, so progressFill comes from the view_speed
     * ID.
     */
    public HolderItemSetGoalBarBinding(ConstraintLayout constraintLayout, View view, View view2, View view3) {
        this.rootView = constraintLayout;
        this.progressTrack = view;
        this.progressFill = view2;
        this.progressThumb = view3;
    }

    /**
     * The three text-view checks come first. A layout lacking tv_added_minutes reports that ID
     * even if the progress views are also absent.
     */
    public static HolderItemSetGoalBarBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tv_added_minutes;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_added_minutes);
        if (textView != null) {
            i = R.id.tv_goal_minutes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_goal_minutes);
            if (textView2 != null) {
                i = R.id.tv_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView3 != null) {
                    i = R.id.view_progress_track;
                    View progressTrackView = ViewBindings.findChildViewById(view, R.id.view_progress_track);
                    if (progressTrackView != null) {
                        i = R.id.view_speed;
                        View progressFillView = ViewBindings.findChildViewById(view, R.id.view_speed);
                        if (progressFillView != null) {
                            i = R.id.view_thumb;
                            View progressThumbView = ViewBindings.findChildViewById(view, R.id.view_thumb);
                            if (progressThumbView != null) {
                                return new HolderItemSetGoalBarBinding(constraintLayout, progressTrackView, progressFillView, progressThumbView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HolderItemSetGoalBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater uses viewGroup only for layout params, and addView runs only when
     * attachToParent is true.
     */
    public static HolderItemSetGoalBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_set_goal_bar, viewGroup, false);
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
