/*
 * Binds a layout to a single required child: inflate builds R.layout.activity_text_review_exam,
 * and bind keeps the root LinearLayout together with the view found under
 * R.id.text_review_exam_view, throwing NullPointerException with that id's name when it is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garratra.mvvm.view.exam.TextIxreLiaView;
import org.garratra.midalia.R;

public final class ActivityTextIxreLiaBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Holds the view under R.id.text_review_exam_view; the constructor parameter name differs from
     * this field name.
     */
    public final TextIxreLiaView examView;

    public ActivityTextIxreLiaBinding(LinearLayout rootView,
                                          TextIxreLiaView textIxreLiaView) {
        this.rootView = rootView;
        this.examView = textIxreLiaView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityTextIxreLiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTextIxreLiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_text_review_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTextIxreLiaBinding bind(View rootView) {
        int id = R.id.text_review_exam_view;
        TextIxreLiaView textIxreLiaView = (TextIxreLiaView) ViewBindings.findChildViewById(rootView, id);
        if (textIxreLiaView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup succeeds, so a wrong root type throws
        // ClassCastException here.
        return new ActivityTextIxreLiaBinding((LinearLayout) rootView, textIxreLiaView);
    }
}
