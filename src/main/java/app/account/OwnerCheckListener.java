/*
 * Relays each checked-state change of a compound button to the delete-account dialog it was built
 * with.
 */
package app.account;

import android.widget.CompoundButton;

public final class OwnerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteUserAccountDialog dialog;

    public OwnerCheckListener(DeleteUserAccountDialog deleteUserAccountDialog) {
        this.dialog = deleteUserAccountDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The new checked value is not passed on; only the call itself matters.
        this.dialog.updateConfirmButton();
    }
}
