/*
 * Binds the locked calendar course row. inflate builds holder_item_calendar_course_locked, and
 * bind checks four child ids in order, then builds the binding from the root, the text view and
 * the locked view. Any missing child ends bind with a NullPointerException naming that id, so
 * callers get either a full binding or none.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class HolderItemCalendarCourseLockedBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Filled from the view with id quiz_view_pager, which bind expects to be a TextView.
     */
    public final TextView textView;

    /**
     * Filled from the view with id locked_view, typed as a plain View.
     */
    public final View lockedView;

    public HolderItemCalendarCourseLockedBinding(FrameLayout rootView,
            TextView textView, View lockedView) {
        this.root = rootView;
        this.textView = textView;
        this.lockedView = lockedView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCalendarCourseLockedBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCalendarCourseLockedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added only when attachToParent
        // is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_calendar_course_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCalendarCourseLockedBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // id is set before each lookup, so after a break it names the child that was absent.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.quiz_view_pager;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.quiz_view_pager);
            if (textView == null) {
                break missingId;
            }

            // share_icon must be present and must be a CoreIconTextView for bind to succeed.
            id = R.id.share_icon;
            CoreIconTextView textView2 = ViewBindings.findChildViewById(rootView, R.id.share_icon);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.locked_view;
            View view = ViewBindings.findChildViewById(rootView, R.id.locked_view);
            if (view == null) {
                break missingId;
            }

            // The cast means the layout must have a FrameLayout at its top.
            return new HolderItemCalendarCourseLockedBinding((FrameLayout) rootView, textView,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
