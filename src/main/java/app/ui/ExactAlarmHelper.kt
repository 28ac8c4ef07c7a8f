/*
 * Schedules one exact wake-up broadcast to AlarmReceiver at the saved notification hour and
 * minute, and checks or requests the exact-alarm grant needed from API 31. scheduleDailyAlarm
 * first cancels any earlier alarm matching the same receiver, action and request code, then sets a
 * new one only if canScheduleAlarms allows it. setExact fires once, so the following day needs
 * another call.
 */
package app.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import org.garratra.application.MidaLiaApplication
import org.garratra.receiver.AlarmReceiver
import java.util.Calendar

/**
 * Android 12+ (API 31) Exact Alarm 權限處理類別
 */
object ExactAlarmHelper {

    /**
     * 檢查是否有排程 exact alarm 的權限
     */
    fun canScheduleAlarms(context: Context): Boolean {
        // Below API 31 no grant is needed, so this always reports true there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    /**
     * 請求排程 exact alarm 的權限
     * 會開啟系統設定頁面
     */
    fun requestExactAlarmPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
        }
    }

    /**
     * 依設定的時間排程每日鬧鐘，時間已過則排到隔天
     */
    fun scheduleDailyAlarm(context: Context) {
        //查看是否有設定鬧鐘，有，先取消，再重新設定
        val checkIntent = Intent(context, AlarmReceiver::class.java)
        // This action must equal the one on the scheduling intent, because cancel only matches a
        // PendingIntent with the same action, component and request code.
        val constant = MidaLiaApplication.instance.constant
        checkIntent.action = constant.resolve(constant.alarmAction)
        val pCheckIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, 35800,
                checkIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context, 35800,
                checkIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
        val checkAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Clearing first means repeated calls never stack alarms.
        checkAlarmManager.cancel(pCheckIntent)
        val hour = MidaLiaApplication.instance.preferences.notificationHour
        val minute = MidaLiaApplication.instance.preferences.notificationMinute
        val intent = Intent(context, AlarmReceiver::class.java)
        val constant1 = MidaLiaApplication.instance.constant
        intent.action = constant1.resolve(constant1.alarmAction)
        val pendingIntent: PendingIntent
        // Without the grant the method ends here, so the earlier cancel leaves no alarm set at
        // all.
        if (canScheduleAlarms(context)) {
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 35800, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getBroadcast(
                    context, 35800, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            // Today at the set hour and minute with seconds zeroed; milliseconds keep their
            // current value.
            val targetCalendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }
            val nowCalendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            // At 21:30 with a 21:00 setting the time has passed, so it moves to 21:00 tomorrow; at
            // 20:59 it stays today.
            val shouldRunTomorrow = nowCalendar.timeInMillis >= targetCalendar.timeInMillis
            // Adding to DAY_OF_MONTH rolls past month ends, so 31 January becomes 1 February.
            targetCalendar.add(Calendar.DAY_OF_MONTH, if (shouldRunTomorrow) 1 else 0)
            targetCalendar.time.toString()
            nowCalendar.get(Calendar.HOUR_OF_DAY)
            nowCalendar.get(Calendar.MINUTE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when it fires.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                targetCalendar.timeInMillis,
                pendingIntent
            )
        }
    }
}
