/*
 * Routes a switch's checked-state change to one of two dialogs. For kind 0 the new state becomes
 * the settings dialog's sentence-quiz flag, and the positive button is refreshed afterwards so it
 * sees the value just written. Any other kind ignores isChecked and only asks the account-deletion
 * dialog to refresh its confirm button.
 */
package app.review.exam;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.account.DeleteUserAccountDialog;
import app.base.BaseDialog;

/**
 * kind selects the owner type: 0 casts owner to IxreLiaSettingDialog, any other value to
 * DeleteUserAccountDialog. A mismatched owner throws ClassCastException.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseDialog owner;

    public SwitchCheckListener(BaseDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (this.kind) {

            case 0:
                IxreLiaSettingDialog ixreLiaSettingDialog = (IxreLiaSettingDialog) owner;
                // Throws before any field is written if no dialog was supplied.
                Intrinsics.checkNotNullParameter(ixreLiaSettingDialog, "this$0");
                ixreLiaSettingDialog.sentenceQuizEnabled = isChecked;
                ixreLiaSettingDialog.updatePositiveButton();
                return;

            default:
                DeleteUserAccountDialog deleteUserAccountDialog = (DeleteUserAccountDialog) this.owner;
                Intrinsics.checkNotNullParameter(deleteUserAccountDialog, "this$0");
                deleteUserAccountDialog.updateConfirmButton();

                break;
        }
    }
}
