/*
 * Wraps the views of the calendar course row so callers reach them through final fields rather
 * than repeated lookups. inflate builds the tree from holder_item_calendar_course and passes it to
 * bind, which looks up every required child by id in a fixed order and throws at the first one
 * that is absent. A binding therefore exists only when all its views were found. The getters
 * return the same field objects under other names: secondTextView comes back as the lesson view
 * and thirdTextView as the status view, while firstTextView has no getter.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemCalendarCourseBinding implements ViewBinding {
    public final FrameLayout root;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final CoreIconTextView iconTextView;

    /**
     * Holds the view bind found under quiz_title_text_view.
     */
    public final TextView firstTextView;

    /**
     * Holds the view found under quiz_view_pager, which bind expects to be a TextView;
     * getLessonTextView returns it.
     */
    public final TextView secondTextView;

    /**
     * Holds the view found under unit_text_view; getStatusTextView returns it.
     */
    public final TextView thirdTextView;

    public HolderItemCalendarCourseBinding(FrameLayout rootView,
            ConstraintLayout constraintLayout, ImageView imageView,
            CoreIconTextView iconTextView, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.iconTextView = iconTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /** The views under the names the calendar's course list uses. */
    public ConstraintLayout getClCourse() { return constraintLayout; }
    public ImageView getIvCourse() { return imageView; }
    public CoreIconTextView getIvIconConfirm() { return iconTextView; }
    public TextView getLessonTextView() { return secondTextView; }
    public TextView getStatusTextView() { return thirdTextView; }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root gets no layout params generated from a container.
     */
    public static HolderItemCalendarCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCalendarCourseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding happens only in the step below, and bind runs either
        // way. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.holder_item_calendar_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCalendarCourseBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // Each step records the id before the lookup, and break jumps past the return to the error
        // path. For example, if constraint_layout exists but image_view_13 does not, id is
        // R.id.image_view_13 when the block exits.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image_view_13;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view_13);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivMandarin;
            CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, R.id.ivMandarin);
            if (iconTextView == null) {
                break missingId;
            }

            id = R.id.linear_layout_20;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout_20);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.quiz_title_text_view;
            TextView quizTitleTextView = ViewBindings.findChildViewById(rootView, R.id.quiz_title_text_view);
            if (quizTitleTextView == null) {
                break missingId;
            }

            id = R.id.quiz_view_pager;
            TextView quizViewPager = ViewBindings.findChildViewById(rootView, R.id.quiz_view_pager);
            if (quizViewPager == null) {
                break missingId;
            }

            id = R.id.unit_text_view;
            TextView unitTextView = ViewBindings.findChildViewById(rootView, R.id.unit_text_view);
            if (unitTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast requires the layout's root
            // to be a FrameLayout, otherwise a ClassCastException is thrown.
            return new HolderItemCalendarCourseBinding((FrameLayout) rootView, constraintLayout,
                    imageView, iconTextView, quizTitleTextView, quizViewPager, unitTextView);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
