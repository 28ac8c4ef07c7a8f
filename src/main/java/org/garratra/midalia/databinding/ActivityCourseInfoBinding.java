/*
 * Binds the course-info layout, keeping only its root LinearLayout and the back control found
 * under textView20, after bind confirms that both required children exist.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityCourseInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CoreIconTextView tvBack;

    public static ActivityCourseInfoBinding inflate(LayoutInflater layoutInflater) {
        return ActivityCourseInfoBinding.inflate(layoutInflater, null, false);
    }

    /**
     * bl true needs a non-null parent, and the view is added before bind checks anything.
     */
    public static ActivityCourseInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_course_info, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityCourseInfoBinding.bind(view);
    }

    /**
     * imageView7 must exist for bind to succeed but is not stored. If it is missing, the throw
     * happens with n still at imageView7, before textView20 is looked up.
     */
    public static ActivityCourseInfoBinding bind(View view) {
        int n = R.id.imageView7;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView7);
        if (imageView != null) {
            n = R.id.textView20;
            CoreIconTextView coreIconTextView = ViewBindings.findChildViewById(view, R.id.textView20);
            if (coreIconTextView != null) {
                // The root is cast to LinearLayout only after both children are found; a root of
                // another type throws ClassCastException here.
                return new ActivityCourseInfoBinding((LinearLayout)view, coreIconTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityCourseInfoBinding(LinearLayout linearLayout, CoreIconTextView coreIconTextView) {
        this.rootView = linearLayout;
        this.tvBack = coreIconTextView;
    }
}
