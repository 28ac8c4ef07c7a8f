/*
 * Binds the view_bean_knowledge layout. inflate builds the tree from the layout resource and hands
 * the root to bind. bind checks that fourteen child views exist before it creates the binding.
 * Only the FrameLayout root is kept as a field. If a child is missing, bind throws with the
 * resource name of the first id it could not find.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_bean_knowledge, whose root is a FrameLayout. The root is returned by getRoot.
 */
public final class ViewBeanKnowledgeBinding implements ViewBinding {
    /**
     * When the binding comes from bind, this is the same object as the rootLayout argument,
     * because bind passes the one cast root in both places.
     */
    public final FrameLayout rootView;

    /**
     * Performs no null checks on its arguments. Whatever is passed as rootView is what getRoot
     * later returns.
     */
    public ViewBeanKnowledgeBinding(FrameLayout rootView, ConstraintLayout clRoot, FrameLayout flIcon,
            FrameLayout flIconFinish, FrameLayout rootLayout, CoreIconTextView iconTextView2,
            ImageView ivIconBackground, LinearLayout llContent, TextView tvBeanGuideDescription,
            TextView tvBeanRecord, TextView tvReward, TextView tvShare, TextView tvTaskType,
            TextView tvTitle, View vMask, View view) {
        this.rootView = rootView;
    }

    /**
     * Returns the stored FrameLayout root unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes are therefore not
     * resolved against a container.
     */
    public static ViewBeanKnowledgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBeanKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when the caller asks to attach, so the inflater only uses parent to
        // build layout params. The add happens on the next line.
        View root = inflater.inflate(R.layout.view_bean_knowledge, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Every lookup must succeed. id always holds the id being searched, so the throw after the
     * labelled block can name the one that failed.
     */
    public static ViewBeanKnowledgeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.flIcon;
            FrameLayout flIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }
            id = R.id.flIconFinish;
            FrameLayout flIconFinish = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flIconFinish == null) {
                break missingId;
            }
            // This cast runs after the first three lookups. So a root that is not a FrameLayout
            // and also lacks clRoot fails with the NullPointerException below, not with a
            // ClassCastException.
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.iconTextView2;
            CoreIconTextView iconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (iconTextView2 == null) {
                break missingId;
            }
            id = R.id.ivIconBackground;
            ImageView ivIconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconBackground == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.tvBeanGuideDescription;
            TextView tvBeanGuideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBeanGuideDescription == null) {
                break missingId;
            }
            id = R.id.tvBeanRecord;
            TextView tvBeanRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBeanRecord == null) {
                break missingId;
            }
            id = R.id.tvReward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }
            id = R.id.tvShare;
            TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tvTaskType;
            TextView tvTaskType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.vMask;
            // vMask and view are fetched as plain View with no cast, so any view class carrying
            // these ids is accepted.
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // rootLayout fills both the rootView and the rootLayout parameters; both refer to the
            // single root view.
            return new ViewBeanKnowledgeBinding(rootLayout, clRoot, flIcon, flIconFinish, rootLayout,
                    iconTextView2, ivIconBackground, llContent, tvBeanGuideDescription, tvBeanRecord,
                    tvReward, tvShare, tvTaskType, tvTitle, vMask, view);
        }
        // Thrown instead of returning null. Views found earlier are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
