/*
 * Binds the dialog_bean_guide layout by checking that a LinearLayout content area and two text
 * views exist under its LinearLayout root. The binding stores only the root, so callers find the
 * children through getRoot. A missing child stops bind with a NullPointerException naming it.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBeanGuideBinding implements ViewBinding {
    public final LinearLayout root;

    public DialogBeanGuideBinding(LinearLayout rootView, LinearLayout llContent, TextView tvContent2, TextView tvTitle) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBeanGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, since attaching goes through
     * parent.addView.
     */
    public static DialogBeanGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanGuideBinding bind(View rootView) {
        int id;
        // Lookups run llContent, tvContent2, tvTitle; if llContent and tvTitle are both missing,
        // id is R.id.llContent when the block is left, because the search stops at the first
        // failure.
        missingId: {
            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent != null) {
                id = R.id.tvContent2;
                TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent2 != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root cast happens after the children pass, so a wrong root type
                        // throws ClassCastException, not the missing-view error.
                        return new DialogBeanGuideBinding((LinearLayout) rootView, llContent, tvContent2, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
