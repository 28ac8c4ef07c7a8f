/*
 * Handles the time chosen in a TimePickerDialog on the notification settings screen, updating the
 * displayed time and then saving the hour and minute through the activity's preferences.
 */
package app.notification;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.setting.NotificationSettingActivity;

import app.settings.AppPreferences;

public final class NotificationTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NotificationSettingActivity activity;

    public NotificationTimeListener(NotificationSettingActivity notificationSettingActivity) {
        this.activity = notificationSettingActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int i3 = NotificationSettingActivity.defaultValue;
        NotificationSettingActivity notificationSettingActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationSettingActivity, "this$0");
        // The text and the preference both get the picker's 24-hour hourOfDay and minute, so a
        // choice of 7:05 PM arrives as 19 and 5.
        notificationSettingActivity.setTimeText(hourOfDay, minute);
        notificationSettingActivity.getPrefs().setNotificationTime(hourOfDay, minute);
    }
}
