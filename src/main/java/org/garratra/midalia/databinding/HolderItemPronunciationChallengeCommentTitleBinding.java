/*
 * Wraps the inflated pronunciation-challenge comment title row and exposes its root
 * ConstraintLayout and its title TextView. inflate builds the view tree and hands it to bind,
 * which checks the required children and then builds the holder.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

public final class HolderItemPronunciationChallengeCommentTitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public HolderItemPronunciationChallengeCommentTitleBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static HolderItemPronunciationChallengeCommentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemPronunciationChallengeCommentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. The row is
        // attached by hand afterwards because inflating with attach set to true would return the
        // parent instead of the new row, and bind needs the row. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeCommentTitleBinding bind(View rootView) {
        // i always holds the ID being looked up, so on failure the error names the first missing
        // child. info_ll must exist, but it is not kept in a field.
        int i = R.id.info_ll;
        LinearLayout infoLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info_ll);
        if (infoLL != null) {
            i = R.id.title_text;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleView != null) {
                return new HolderItemPronunciationChallengeCommentTitleBinding((ConstraintLayout) rootView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
