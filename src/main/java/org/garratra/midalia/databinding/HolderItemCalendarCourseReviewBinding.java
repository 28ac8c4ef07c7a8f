/*
 * Binds the review calendar course row built from holder_item_calendar_course_review. bind
 * requires three child ids, the card and two text views, and the binding holds the root and the
 * card. getClCourse returns that card under the name the calendar's course list uses. A missing
 * child makes bind throw with that child's resource name.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemCalendarCourseReviewBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * The child found under constraint_layout, the same object getClCourse returns.
     */
    public final ConstraintLayout constraintLayout;

    public HolderItemCalendarCourseReviewBinding(FrameLayout rootView,
            ConstraintLayout constraintLayout) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
    }

    /** The card, under the name the calendar's course list uses. */
    public ConstraintLayout getClCourse() { return constraintLayout; }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCalendarCourseReviewBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCalendarCourseReviewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the view stays detached unless attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_calendar_course_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCalendarCourseReviewBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // After a break, id still holds the value set just before the failed lookup. For example,
        // it is R.id.unit_or_point_text_view when only that view is absent.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.quiz_title_text_view;
            TextView reviewTitleTextView = ViewBindings.findChildViewById(rootView, R.id.quiz_title_text_view);
            if (reviewTitleTextView == null) {
                break missingId;
            }

            id = R.id.unit_or_point_text_view;
            TextView unitOrPointTextView = ViewBindings.findChildViewById(rootView, R.id.unit_or_point_text_view);
            if (unitOrPointTextView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException
            // after all three lookups have passed.
            return new HolderItemCalendarCourseReviewBinding((FrameLayout) rootView,
                    constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
