/*
 * On device boot, reads the saved alarm hour and minute, finds the next moment at that clock time,
 * and, when the alarm is switched on, schedules a daily repeating broadcast to AlarmReceiver. The
 * wait until that moment is measured on the wall clock but added to the elapsed-realtime clock,
 * because the alarm is set on that clock. Any pending alarm matching the same intent and request
 * code is cancelled first, so an alarm switched off stays off after a reboot.
 */
package org.garratra.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

import org.garratra.settings.VTSettingData;

public class AlarmBootReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmBootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "=============AlramBootReceiver received!=======================");
        // Only the boot-completed action is handled; any other action leaves this method after
        // logging.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) { // 重開機時接收
            Log.d(TAG, "=============AlramBootReceiver android.intent.action.BOOT_COMPLETED======");
            VTSettingData mInitialSetting = VTSettingData.readAlarm(context);
            int hour = mInitialSetting.iClockAlramHour;
            int min = mInitialSetting.iClockAlramMinute;
            Log.d(TAG, "=============AlramBootReceiver hour:" + hour);
            Log.d(TAG, "=============AlramBootReceiver min:" + min);
            Intent openIntent = new Intent(context, AlarmReceiver.class);
            openIntent.setAction("android.intent.action.alarm");
            // Request code 1 and the action string identify this PendingIntent, and the cancel
            // below removes only a pending alarm that matches both.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, openIntent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // 先清除以前舊的Manager
            alarmManager.cancel(pendingIntent);

            // Boot-relative base time, needed because the alarm type below is
            // ELAPSED_REALTIME_WAKEUP.
            long firstTime = SystemClock.elapsedRealtime();
            long systemTime = System.currentTimeMillis();
            String timezoneID = TimeZone.getDefault().getID();
            Log.d(TAG, "選擇timezoneID時間為:" + timezoneID);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The zone is switched before the fields are set, so the saved hour and minute are
            // read as GMT+8 time, whatever default zone is logged above.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long selectTime = calendar.getTimeInMillis(); // 使用者所設置的時間
            // Example: at 09:30 with a setting of 07:00, today's 07:00 has passed, so a day is
            // added and the wait is 21.5 hours; an exactly equal time is not pushed forward and
            // gives a wait of zero.
            if (systemTime > selectTime) { // 表示使用者所設置的時間已經過了 (今天此時point以後)
                Log.d(TAG, "当前时间大于设置的时间 " + "選擇的時間為:" + hour + ":" + min);
                calendar.add(Calendar.DAY_OF_MONTH, 1); // 變成明天
                selectTime = calendar.getTimeInMillis();
            }
            long time = selectTime - systemTime;
            // Elapsed time at boot plus the wall-clock wait gives the first trigger on the elapsed
            // clock.
            firstTime += time;
            int alarm = mInitialSetting.iClockAlarm;

            if (alarm == 1) { // 表示開啟
                Log.d(TAG, "mInitialSetting.iClockAlarm == 1,start setAlarm");
                // Repeats every 86,400,000 ms (24 hours) from the first trigger.
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, 1000 * 60 * 60 * 24, pendingIntent);
            }

            Log.d(TAG, "alarmManager selectTime:" + selectTime);
            Log.d(TAG, "alarmManager systemTime:" + systemTime);
            Log.d(TAG, "alarmManager firstTime:" + firstTime);
        }
    }
}
