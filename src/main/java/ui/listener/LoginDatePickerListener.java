/*
 * Writes a picked date into the login screen. The text field shows year/month/day with zero-padded
 * month and day, and the view model stores the same date with dashes. Inputs are revalidated only
 * while the date error is visible.
 */
package ui.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import common.Intrinsics;

import corelogin.CoreLoginViewModel;

import org.garratra.mvvm.view.login.LoginActivity;
import org.garratra.midalia.databinding.ActivityLoginBinding;

import strings.StringReplacer;
import strings.StringUtils;

public final class LoginDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final LoginActivity activity;

    public LoginDatePickerListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        LoginActivity loginActivity = this.activity;
        int i4 = LoginActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Shown as yyyy/MM/dd, stored as yyyy-MM-dd
        String date = i + "/" + StringUtils.padStart(String.valueOf(i2 + 1), 2, '0') + "/"
                + StringUtils.padStart(String.valueOf(i3), 2, '0');
        ((ActivityLoginBinding) loginActivity.getViewBinding()).dateText.setText(date);
        CoreLoginViewModel coreLoginViewModel = loginActivity.coreLoginViewModel;
        // An unset view model throws instead of silently dropping the date.
        if (coreLoginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coreLoginViewModel");
            throw null;
        }
        // DatePicker months are zero-based, hence i2 + 1. For example, year Y, month 0 and day 5
        // give Y/01/05 on screen and Y-01-05 here.
        coreLoginViewModel.selectedDate = StringReplacer.replace(date, "/", "-");
        // A nonzero alpha means the date error is showing, so validation runs again to update it.
        if (((ActivityLoginBinding) loginActivity.getViewBinding()).dateErrorText.getAlpha() != 0.0F) {
            loginActivity.validateInputs();
        }
    }
}
