/*
 * Holds typed references to the four text views of the dialog_alert_text layout, whose root is a
 * LinearLayout. A caller gets an instance from inflate, which builds the view tree and hands its
 * root to bind, or calls bind directly on a tree that is already inflated. bind finds each child
 * by ID and throws when one is absent. The fields are final and set once in the constructor, and
 * three getters expose some of them under the dialog's own names.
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
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogAlertTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    public DialogAlertTextBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView firstTextView, @NonNull TextView secondTextView,
                                  @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /** The views under the names the alert dialog uses. */
    public TextView getTvActionNegative() { return firstTextView; }
    public TextView getTvActionPositive() { return secondTextView; }
    /**
     * The title is the fourth view, not the third; thirdTextView has no named getter and is
     * reached only through its field.
     */
    public TextView getTvTitle() { return fourthTextView; }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAlertTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the layout's own root rather than the parent, which
        // bind needs. parent is still given so the root receives layout params suited to it. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_alert_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertTextBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // missingId is a block label: break jumps past the return to the throw with id still
        // holding the lookup that failed, e.g. a layout without second_text_view ends with id =
        // R.id.second_text_view. The label and the String of the same name below do not clash,
        // because Java keeps labels and variables in separate namespaces.
        missingId:
        {
            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourth_text_view;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all four lookups have passed.
            return new DialogAlertTextBinding((LinearLayout) rootView, firstTextView,
                    secondTextView, thirdTextView, fourthTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
