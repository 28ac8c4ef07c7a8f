/*
 * Binds the dialog_challenge_comment_more layout, whose root is a LinearLayout, to two inner
 * layouts and an icon text. inflate creates the tree and hands its root to bind. bind requires
 * first_layout, second_layout and icon_text and throws NullPointerException naming the first
 * absent one.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogChallengeCommentMoreBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final CoreIconTextView iconText;

    public DialogChallengeCommentMoreBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                             @NonNull CoreIconTextView iconText) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.iconText = iconText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogChallengeCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root itself; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_challenge_comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeCommentMoreBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            // The root is cast after first_layout is found and before second_layout is sought. A
            // missing first_layout reports NullPointerException even with a wrong root, while a
            // wrong root with first_layout present throws ClassCastException before the other two
            // are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            // All three found views are stored; none is only checked.
            return new DialogChallengeCommentMoreBinding(rootLayout, firstLayout, secondLayout, iconText);
        }
        // For example, a tree lacking icon_text reaches here with id = R.id.icon_text, and the
        // message ends in :id/icon_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
