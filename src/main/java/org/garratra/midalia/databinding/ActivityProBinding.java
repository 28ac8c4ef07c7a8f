/*
 * Binds the activity_pro layout, whose LinearLayout root holds a FrameLayout content container and
 * a back icon view. inflate builds the tree and passes it to bind. bind looks up contentFrame and
 * then tvBack and returns the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityProBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout contentFrame;
    public final CoreIconTextView tvBack;

    public ActivityProBinding(LinearLayout rootView, FrameLayout contentFrame, CoreIconTextView tvBack) {
        this.root = rootView;
        this.contentFrame = contentFrame;
        this.tvBack = tvBack;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation; attaching is done by addView, so
     * attachToParent true needs a non-null parent.
     */
    public static ActivityProBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProBinding bind(View rootView) {
        int id;
        // If contentFrame is found but tvBack is not, id already holds R.id.tvBack when control
        // leaves the block, so the message names tvBack.
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = R.id.tvBack;
                CoreIconTextView tvBack = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBack != null) {
                    // A root that is not a LinearLayout throws ClassCastException here, after both
                    // children have passed.
                    return new ActivityProBinding((LinearLayout) rootView, contentFrame, tvBack);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
