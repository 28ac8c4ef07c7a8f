/*
 * Binds the activity_shorts_video_exam layout. Both inflate overloads pass the inflated root to
 * bind, which checks container, multipleChoiceView, iconTextView and otherIconTextView in that
 * order. It throws NullPointerException naming the first that is absent. All four found views are
 * stored with the root, and the container child goes into the field named linearLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.exam.ShortsVideoTextMultipleChoiceView;
import org.garratra.midalia.R;

public final class ActivityShortsVideoExamBinding implements ViewBinding {
    public final ShortsVideoTextMultipleChoiceView multipleChoiceView;
    public final CoreIconTextView otherIconTextView;
    public final LinearLayout rootView;
    /**
     * Holds the child found under R.id.container.
     */
    public final LinearLayout linearLayout;

    public final CoreIconTextView iconTextView;

    /**
     * Parameters run root, container, multiple-choice view, then the two icon text views, which
     * differs from the field declaration order; bind passes arguments in this parameter order.
     */
    public ActivityShortsVideoExamBinding(LinearLayout rootView,
                                           final LinearLayout linearLayout,
                                           ShortsVideoTextMultipleChoiceView multipleChoiceView,
                                           CoreIconTextView iconTextView,
                                           CoreIconTextView otherIconTextView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.multipleChoiceView = multipleChoiceView;
        this.iconTextView = iconTextView;
        this.otherIconTextView = otherIconTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityShortsVideoExamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShortsVideoExamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_shorts_video_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShortsVideoExamBinding bind(View rootView) {
        // Each lookup sets id first, so whichever check fails leaves its own id for the message;
        // for example, with container present but multipleChoiceView absent, id is
        // R.id.multipleChoiceView when control reaches the final throw.
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.multipleChoiceView;
            // The found view must be a ShortsVideoTextMultipleChoiceView or a subclass, otherwise
            // the cast throws ClassCastException rather than the missing-view exception.
            ShortsVideoTextMultipleChoiceView multipleChoiceView = (ShortsVideoTextMultipleChoiceView) ViewBindings.findChildViewById(rootView, id);
            if (multipleChoiceView != null) {
                id = R.id.iconTextView;
                CoreIconTextView iconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                if (iconTextView != null) {
                    id = R.id.otherIconTextView;
                    CoreIconTextView otherIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                    if (otherIconTextView == null) {
                        String missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    // The root is cast only after all four lookups succeed.
                    return new ActivityShortsVideoExamBinding((LinearLayout) rootView, container,
                            multipleChoiceView, iconTextView, otherIconTextView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
