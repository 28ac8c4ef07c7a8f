/*
 * Keeps the referral dialog's positive button styled to match a checkable control, applying the
 * new checked state to that button on every change.
 */
package app.account;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;

import app.helper.ViewUtils;

import org.garratra.midalia.databinding.DialogReferralWithAccountBinding;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferralWithAccountDialog dialog;

    public ReferralCheckListener(ReferralWithAccountDialog referralWithAccountDialog) {
        this.dialog = referralWithAccountDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReferralWithAccountDialog referralWithAccountDialog = this.dialog;
        // The binding is fetched and cast on every change, so it must exist when the control is
        // toggled.
        AppCompatButton appCompatButton = ((DialogReferralWithAccountBinding) referralWithAccountDialog.getBinding()).btnPositive;
        ViewUtils.styleButton(appCompatButton, isChecked);
    }
}
