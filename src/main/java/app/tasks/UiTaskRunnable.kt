/*
 * Runs one UI action picked by actionId, casting target to whatever type that action needs; a
 * mismatched target throws ClassCastException inside run. Value 1 pauses an audio player, 4 turns
 * off indeterminate mode on a review player's progress bar, and 8 scrolls a video list to its top.
 * Any other value treats target as the learning alarm service. That branch posts a reminder
 * notification when permission is granted and then stores the current date-hour string in the
 * database.
 */
package app.tasks

import app.base.CoreProvider
import app.util.ErrorCallback
import app.media.AudioSourcePlayer
import app.player.StyleHelper
import analytics2.EventLogger
import org.garratra.mvvm.model.data.hero.database.LearningNotificationInfoEntity
import app.ui2.DeviceInfo
import app.videolist.VideoListFragment

import android.Manifest
import android.app.Notification
import app.ui2.ContextUtils
import androidx.core.content.ContextCompat
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.midalia.core.module.database.CoreDatabase

import java.util.Date

import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.view.LandingActivity
import org.garratra.mvvm.view.exam.ReviewTextPlayer
import org.garratra.service.LearningAlarmService
import org.garratra.midalia.R

/**
 * 任務 Runnable。
 *
 * 根據 [actionId] 在 [target] 上執行對應的操作。
 *
 * @param actionId 動作識別碼
 * @param target 目標操作物件
 */
class UiTaskRunnable(val actionId: Int, val target: Any) : Runnable {

    override fun run() {
        val target = this.target
        when (actionId) {
            1 -> {
                val player = target as AudioSourcePlayer<*>
                player.setPlayState(AudioSourcePlayer.PlayState.Paused)
            }

            4 -> {
                val reviewTextPlayer = target as ReviewTextPlayer
                val binding = reviewTextPlayer.getViewBinding()
                // Posting to the progress bar's queue makes the change run on the UI thread.
                binding.progressBar.post { binding.progressBar.isIndeterminate = false }
            }

            8 -> {
                val videoListFragment = target as VideoListFragment
                val binding = videoListFragment.getViewBinding()
                binding.recyclerView.scrollToPosition(0)
            }

            else -> {
                // 顯示學習提醒通知並記錄當下時間
                val service = target as LearningAlarmService
                val application = MidaLiaApplication.getContext()
                // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent before this one
                // is made. FLAG_IMMUTABLE keeps its intent from being altered.
                val pendingIntent = PendingIntent.getActivity(
                    application, 0, Intent(application, LandingActivity::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val notificationManager =
                    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Removes the previous reminder, which used the same id 0 as the notify call
                // below, so at most one reminder shows.
                notificationManager.cancel(0)
                // Channels exist only from Oreo on. Creating the channel again with the same id
                // reuses it. setChannelId replaces the channel id given to the constructor, so the
                // notification goes to learning_time.
                val builder = if (DeviceInfo.isOreoOrLater) {
                    val channel = NotificationChannel("learning_time", ContextUtils.localizedResources()
                        .getString(R.string.core_alarm_notification_title), NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(channel)
                    NotificationCompat.Builder(application, "DEFAULT")
                        .setChannelId("learning_time")
                } else {
                    NotificationCompat.Builder(application)
                }
                builder.setSmallIcon(R.drawable.ic_launcher)
                // Draws the round launcher icon over a filled accent-colored circle on a bitmap of
                // the same size. For example, a 192x192 icon gets a circle centred at (96, 96)
                // with radius 96.
                var icon: Bitmap = BitmapFactory.decodeResource(application.resources, R.mipmap.ic_launcher_round)
                val output = Bitmap.createBitmap(icon.width, icon.height, icon.config)
                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = ContextCompat.getColor(application, R.color.colorAccent)
                val canvas = Canvas(output)
                canvas.drawCircle(icon.width / 2.0f, icon.height / 2.0f, icon.height / 2.0f, paint)
                canvas.drawBitmap(icon, 0.0f, 0.0f, null)
                icon = output
                builder.setLargeIcon(icon)
                builder.setContentTitle(
                    ContextUtils.localizedResources()
                        .getString(R.string.core_alarm_notification_title)
                )
                builder.setContentText(
                    ContextUtils.localizedResources()
                        .getString(R.string.core_alarm_notification_content)
                )
                builder.setColor(ContextCompat.getColor(application, R.color.colorAccent))
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                builder.setContentIntent(pendingIntent)
                builder.setLights(-1, 1000, 1000)
                builder.setVibrate(longArrayOf(200, 100, 200))
                builder.setAutoCancel(true)
                builder.setStyle(NotificationCompat.BigTextStyle())
                val notification = builder.build()
                // Sets FLAG_AUTO_CANCEL directly on the built notification as well as through the
                // builder, so a tap dismisses it.
                notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                try {
                    // Without POST_NOTIFICATIONS granted, nothing is shown or logged, but the date
                    // is still stored below. A failing notify is printed and reported, and it does
                    // not stop the database write.
                    if (ContextCompat.checkSelfPermission(service, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        NotificationManagerCompat.from(application).notify(0, notification)
                        EventLogger.Defaults.logWithDefaults(service.preferences, "app_notification", "", "show")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorCallback.getInstance().report(RuntimeException("NotificationManagerCompat notify error\t\nexception:" + e.message))
                }

                // The current time is formatted with the service's dateHourFormat. It is saved
                // with insertOrUpdate inside a transaction, after prepareDatabase has run.
                val simpleDateFormat = service.dateHourFormat
                val date = Date()
                date.time = System.currentTimeMillis()
                val format = simpleDateFormat.format(date)
                CoreProvider.prepareDatabase()
                CoreDatabase.getInstance().executeTransaction { it.insertOrUpdate(LearningNotificationInfoEntity(format)) }
            }
        }
    }
}
