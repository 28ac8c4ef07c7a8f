/*
 * Binds the challenge layout to its root LinearLayout, the FrameLayout found under frameLayout2
 * and the back control found under textView20. bind checks them in that order and throws naming
 * the first one missing.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityChallengeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout frameLayout;
    public final CoreIconTextView tvBack;

    public static ActivityChallengeBinding inflate(LayoutInflater layoutInflater) {
        return ActivityChallengeBinding.inflate(layoutInflater, null, false);
    }

    /**
     * With bl true the parent must be non-null; the view is added before bind, so a bind failure
     * leaves it attached.
     */
    public static ActivityChallengeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_challenge, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityChallengeBinding.bind(view);
    }

    /**
     * n starts at frameLayout2 and moves to textView20 only once the frame is found, so the
     * message names the first gap. With both children present, the root is then cast to
     * LinearLayout.
     */
    public static ActivityChallengeBinding bind(View view) {
        int n = R.id.frameLayout2;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout2);
        if (frameLayout != null) {
            n = R.id.textView20;
            CoreIconTextView coreIconTextView = ViewBindings.findChildViewById(view, R.id.textView20);
            if (coreIconTextView != null) {
                return new ActivityChallengeBinding((LinearLayout)view, frameLayout, coreIconTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The root comes first, and the back control is stored as tvBack.
     */
    public ActivityChallengeBinding(LinearLayout linearLayout, FrameLayout frameLayout, CoreIconTextView coreIconTextView) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.tvBack = coreIconTextView;
    }
}
