package org.garratra.receiver

import android.content.Context
import android.content.Intent

import app.settings.AppPreferences
import app.ui.ExactAlarmHelper
import app.base.CoreReceiver as BaseReceiver

class BootReceiver : BaseReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Alarms do not outlive a reboot: the daily reminder's alarm is booked again when the
        // reminder is on.
        if (AppPreferences.getInstance().isNotificationCalendarEnabled) {
            ExactAlarmHelper.scheduleDailyAlarm(context)
        }
    }

}
