/*
 * Binds the small view_bean_question_choice layout: a FrameLayout root holding clRoot and
 * tvAnswer. It follows the same path as the other bindings: inflate builds the tree, then bind
 * checks both ids and throws naming the first one missing.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBeanQuestionChoiceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clRoot;
    public final TextView tvAnswer;

    /**
     * No null checks are made here; the arguments are stored as given.
     */
    public ViewBeanQuestionChoiceBinding(FrameLayout rootView, ConstraintLayout clRoot,
            TextView tvAnswer) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvAnswer = tvAnswer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBeanQuestionChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always passed to the inflater, so parent is used only for layout params. A true
     * attachToParent with a null parent throws at addView.
     */
    public static ViewBeanQuestionChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bean_question_choice, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up clRoot before tvAnswer. If both are missing, the error names clRoot, because id is
     * set just before each search.
     */
    public static ViewBeanQuestionChoiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            // The root cast throws a ClassCastException if the layout root is not a FrameLayout.
            return new ViewBeanQuestionChoiceBinding((FrameLayout) rootView, clRoot, tvAnswer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
