/*
 * Binds the views of the holder_item_search_course layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the row container and three text views by ID.
 * bind either returns a binding holding them or throws, naming the first one it could not find.
 * The root must be a ConstraintLayout, because bind casts it without checking.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemSearchCourseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout courseLayout;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are stored as root, row container, title, subtitle and description, and bind
     * passes them in that order.
     */
    public HolderItemSearchCourseBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.courseLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
    }

    /**
     * The local i is set to each ID just before its lookup, so the exception reports the lookup
     * that returned null. For example, if course_layout is found but course_title_text is not, the
     * message names course_title_text and the last two IDs are never searched.
     */
    public static HolderItemSearchCourseBinding bind(View view) {
        int i = R.id.course_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_layout);
        if (linearLayout != null) {
            i = R.id.course_title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.course_title_text);
            if (textView != null) {
                i = R.id.subtitle_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
                if (textView2 != null) {
                    i = R.id.description_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                    if (textView3 != null) {
                        return new HolderItemSearchCourseBinding((ConstraintLayout) view, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HolderItemSearchCourseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root gets layout params
     * from the parent without being added to it. The root is added here only when attachToParent
     * is true, which then needs a non-null parent.
     */
    public static HolderItemSearchCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_search_course, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** The row under the name its adapter uses. */
    public LinearLayout getLlRoot() { return courseLayout; }
}
