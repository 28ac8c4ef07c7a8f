/*
 * Copies a switch's checked state into the IxreLiaSettingDialog word-quiz flag, then refreshes its
 * positive button. The flag is written first, so the refresh sees the new value.
 */
package app.review.exam;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final IxreLiaSettingDialog owner;

    public ToggleListener(IxreLiaSettingDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        IxreLiaSettingDialog dialog = owner;

        Intrinsics.checkNotNullParameter(dialog, "this$0");

        dialog.wordQuizEnabled = flag;

        dialog.updatePositiveButton();
    }
}
