/*
 * Handles a DatePickerDialog result for the user info screen: builds a year-month-day birthday
 * string, stores it in the activity's birthday field, passes it to setBirthday and then refreshes
 * the UI.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fa.u58f;

import java.util.Arrays;
import java.util.Calendar;

import org.garratra.mvvm.view.hero.user.UserInfoActivity;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UserInfoActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int i2 = UserInfoActivity.DEFAULT_FLAG;
        UserInfoActivity activity = this.activity;
        u58f.Ԭ(activity, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        // The picker's month is zero-based, hence month + 1; month and day are both zero-padded to
        // two digits, so 1990, 0, 5 becomes "1990-01-05".
        activity.birthday = year + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1)) + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
        activity.setBirthday(activity.birthday);
        activity.refreshUi();
    }

    public BirthdayDateSetListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
