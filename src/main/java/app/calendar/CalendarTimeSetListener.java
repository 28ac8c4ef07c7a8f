/*
 * Forwards the hour and minute chosen in a time picker to the calendar settings activity, which
 * stores them and then refreshes its time text.
 */
package app.calendar;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity;

public final class CalendarTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CalendarSettingActivity activity;

    public CalendarTimeSetListener(CalendarSettingActivity calendarSettingActivity) {
        this.activity = calendarSettingActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        CalendarSettingActivity activity = this.activity;
        // Throws if the captured activity is null, before any time is applied.
        Intrinsics.checkNotNullParameter(activity, "this$0");


        DeviceInfo.getClassName(activity);


        // setTime runs before updateTimeText, so the refresh comes after the new values are handed
        // over.
        activity.setTime(hour, minute);
        activity.updateTimeText();

    }
}
