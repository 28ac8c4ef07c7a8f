/*
 * Binds the reminder dialog layout to typed fields for its time picker, confirm button and cancel
 * text. inflate creates the tree from R.layout.dialog_learning_notification and passes its root to
 * bind. bind checks the three children in turn and throws when one is absent. The constructor is
 * public, so a caller can also build a binding from views it already holds, skipping those checks.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

/**
 * Binding for the dialog_learning_notification layout: the reminder's time picker, its confirm
 * button and the cancel text.
 */
public final class DialogLearningNotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final AppCompatButton btnPositive;
    @NonNull
    public final TextView tvCancel;

    public DialogLearningNotificationBinding(@NonNull LinearLayout rootView, @NonNull TimePicker timePicker, @NonNull AppCompatButton btnPositive, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.timePicker = timePicker;
        this.btnPositive = btnPositive;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogLearningNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLearningNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_learning_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLearningNotificationBinding bind(@NonNull View view) {
        // Each nested check sets id before its lookup, so when a test fails id still names that
        // view. For example, a missing btn_positive leaves id at R.id.btn_positive and the
        // exception names it. tv_cancel is looked up only after the first two are found.
        int id = R.id.time_picker;
        TimePicker timePicker = ViewBindings.findChildViewById(view, id);
        if (timePicker != null) {
            id = R.id.btn_positive;
            AppCompatButton btnPositive = ViewBindings.findChildViewById(view, id);
            if (btnPositive != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = ViewBindings.findChildViewById(view, id);
                if (tvCancel != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new DialogLearningNotificationBinding((LinearLayout) view, timePicker, btnPositive, tvCancel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
