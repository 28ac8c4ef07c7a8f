/*
 * Binds the progress guide dialog layout to its root LinearLayout and one close view of type
 * CoreIconTextView. inflate creates the tree, and bind checks that the close view exists below the
 * root, throwing otherwise.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;
import org.garratra.midalia.R;

/**
 * Binding for R.layout.dialog_learning_progress_guide: the root and its tvIconClose.
 */
public final class DialogLearningProgressGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CoreIconTextView tvIconClose;

    public DialogLearningProgressGuideBinding(LinearLayout rootView, CoreIconTextView tvIconClose) {
        this.rootView = rootView;
        this.tvIconClose = tvIconClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without parent layout params and left
     * unattached.
     */
    public static DialogLearningProgressGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLearningProgressGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_learning_progress_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLearningProgressGuideBinding bind(View rootView) {
        int id = R.id.tvIconClose;
        // ViewBindings.findChildViewById searches the root's children, not the root itself, so
        // this id must sit on a descendant.
        CoreIconTextView tvIconClose = ViewBindings.findChildViewById(rootView, id);
        if (tvIconClose != null) {
            return new DialogLearningProgressGuideBinding((LinearLayout) rootView, tvIconClose);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
