/*
 * Forwards any toggle on the delete-account dialog to its updateConfirmButton method, discarding
 * the new checked value.
 */
package app.account;

import android.widget.CompoundButton;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteUserAccountDialog dialog;

    public SwitchListener(DeleteUserAccountDialog deleteUserAccountDialog) {
        this.dialog = deleteUserAccountDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.updateConfirmButton();
    }
}
