/*
 * Binds the exam setting dialog layout: an action button, two option check boxes and the container
 * that holds them. inflate leads into bind, which checks six IDs in order and throws on the first
 * missing one. The two title texts are checked but not kept. Two extra getters look up btnPositive
 * and llNegative by ID at call time, outside the checks bind makes.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogIxreLiaSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final CheckBox secondCheckBox;

    /**
     * Stores the four views without checking them. The parameter order is button, first box,
     * second box, container, which differs from the field declaration order.
     */
    public DialogIxreLiaSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox, @NonNull LinearLayout optionContainer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.optionContainer = optionContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIxreLiaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIxreLiaSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false plus a manual addView. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_review_exam_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIxreLiaSettingBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID below.
        int id;
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.first_option_check_box;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.second_option_check_box;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.option_container;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }

            // first_title_text and second_title_text must be present for bind to succeed, even
            // though the binding exposes neither.
            id = R.id.first_title_text;
            TextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
            if (firstTitleText == null) {
                break missingId;
            }

            id = R.id.second_title_text;
            TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondTitleText == null) {
                break missingId;
            }

            // Example: a layout with all six IDs but a FrameLayout root passes every check and
            // then fails with ClassCastException at this cast.
            return new DialogIxreLiaSettingBinding((LinearLayout) rootView, actionButton,
                    firstCheckBox, secondCheckBox, optionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Searched afresh on each call and not cached. Because bind never checks btnPositive, this
   * returns null when no view in the tree has that ID. If the view found is not a Button, the
   * generic findViewById result throws ClassCastException here.
   */
  public android.widget.Button getBtnPositive() { return getRoot().findViewById(org.garratra.midalia.R.id.btnPositive); }
  /**
   * Same lookup pattern for llNegative: no caching, and null when the ID is absent from the tree.
   */
  public android.widget.LinearLayout getLlNegative() { return getRoot().findViewById(org.garratra.midalia.R.id.llNegative); }
}
