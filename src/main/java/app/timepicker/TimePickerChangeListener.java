/*
 * On each time change, passes the owning dialog to DeviceInfo.getClassName and ignores the picked
 * hour, the minute and the result.
 */
package app.timepicker;

import android.widget.TimePicker;

import app.ui2.DeviceInfo;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final LearningTimeDialog owner;

    public TimePickerChangeListener(LearningTimeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        DeviceInfo.getClassName(this.owner);
    }
}
