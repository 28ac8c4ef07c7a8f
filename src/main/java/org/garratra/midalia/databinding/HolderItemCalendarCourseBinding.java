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

/**
 * Holds the views of one inflated layout. Each field is assigned once in the constructor and never
 * changes.
 */
public final class HolderItemCalendarCourseBinding implements ViewBinding {
    public final FrameLayout root;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final CoreIconTextView iconTextView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    /**
     * No null or type checks happen here. Only bind verifies the views, so a direct caller must
     * pass non-null views itself.
     */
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
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static HolderItemCalendarCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCalendarCourseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and the view is added by hand so that root stays the inflated
        // view; with true the inflater would return the parent instead. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(2131558710, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCalendarCourseBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // Every lookup must succeed, whether or not its view reaches a field. Any break skips the
        // return and falls to the throw, with id still holding the failed lookup's resource id.
        missingId: {
            id = 2131363366;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131363366);
            if (constraintLayout == null) {
                break missingId;
            }

            id = 2131363882;
            ImageView imageView = ViewBindings.findChildViewById(rootView, 2131363882);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363898;
            CoreIconTextView iconTextView = ViewBindings.findChildViewById(rootView, 2131363898);
            if (iconTextView == null) {
                break missingId;
            }

            id = 2131364246;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, 2131364246);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131364954;
            TextView quizTitleTextView = ViewBindings.findChildViewById(rootView, 2131364954);
            if (quizTitleTextView == null) {
                break missingId;
            }

            id = 2131364955;
            TextView quizViewPager = ViewBindings.findChildViewById(rootView, 2131364955);
            if (quizViewPager == null) {
                break missingId;
            }

            id = 2131365422;
            TextView unitTextView = ViewBindings.findChildViewById(rootView, 2131365422);
            if (unitTextView == null) {
                break missingId;
            }

            // firstTextView, secondTextView and thirdTextView take the views found as
            // quizTitleTextView, quizViewPager and unitTextView. The cast throws
            // ClassCastException unless the layout root is a FrameLayout.
            return new HolderItemCalendarCourseBinding((FrameLayout) rootView, constraintLayout,
                    imageView, iconTextView, quizTitleTextView, quizViewPager, unitTextView);
        }
        // The message reads like "Missing required view with ID: package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
