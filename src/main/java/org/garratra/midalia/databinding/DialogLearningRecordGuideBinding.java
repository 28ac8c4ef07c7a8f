/*
 * Binds the record guide dialog layout to its root LinearLayout and one AppCompatButton. inflate
 * builds the tree from R.layout.dialog_learning_record_guide. bind looks up the button and throws
 * a NullPointerException naming its id when it is absent.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatButton;
import org.garratra.midalia.R;

/**
 * Binding for R.layout.dialog_learning_record_guide: the root and its btnPositive.
 */
public final class DialogLearningRecordGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnPositive;

    public DialogLearningRecordGuideBinding(LinearLayout rootView, AppCompatButton btnPositive) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogLearningRecordGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static DialogLearningRecordGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_learning_record_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLearningRecordGuideBinding bind(View rootView) {
        int id = R.id.btnPositive;
        AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
        if (btnPositive != null) {
            // The root must be a LinearLayout, or the cast fails with ClassCastException.
            return new DialogLearningRecordGuideBinding((LinearLayout) rootView, btnPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a resource exception, signals a layout that lacks the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
