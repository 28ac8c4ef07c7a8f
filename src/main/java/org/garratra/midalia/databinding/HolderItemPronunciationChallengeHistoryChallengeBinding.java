/*
 * Wraps a row whose whole layout is a single TextView. The root and the text view are one object,
 * so bind needs no child lookups, and inflate simply creates the row and hands it to bind.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.garratra.midalia.R;

public final class HolderItemPronunciationChallengeHistoryChallengeBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public HolderItemPronunciationChallengeHistoryChallengeBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** Views under the names the challenge list adapter uses. */
    public TextView getSecondTextView() { return textView; }

    public static HolderItemPronunciationChallengeHistoryChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemPronunciationChallengeHistoryChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_item_pronunciation_challenge_history_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemPronunciationChallengeHistoryChallengeBinding bind(View rootView) {
        // The explicit null check gives a NullPointerException naming rootView. A non-null root
        // that is not a TextView fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        // The same view is passed twice, so rootView and textView always refer to the same object.
        return new HolderItemPronunciationChallengeHistoryChallengeBinding(textView, textView);
    }
}
