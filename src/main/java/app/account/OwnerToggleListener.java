/*
 * Any checked-state change of the bound button triggers updateConfirmButton on the held
 * delete-account dialog, the same as the sibling listeners.
 */
package app.account;

import android.widget.CompoundButton;

public final class OwnerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteUserAccountDialog dialog;

    public OwnerToggleListener(DeleteUserAccountDialog deleteUserAccountDialog) {
        this.dialog = deleteUserAccountDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both the button and isChecked are unused here.
        this.dialog.updateConfirmButton();
    }
}
