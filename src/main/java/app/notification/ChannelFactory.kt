package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.ui2.ContextUtils
import org.garratra.midalia.R

/** The learning reminder's notification channel ("learning_time"), made on Oreo and later. */
object ChannelFactory {
    fun createLearningChannel(): NotificationChannel = NotificationChannel(
        "learning_time",
        ContextUtils.localizedResources().getString(R.string.core_alarm_notification_title),
        NotificationManager.IMPORTANCE_DEFAULT
    )
}

/** The reminder channel's look: its description, light and vibration. */
object ChannelConfigurator {
    fun configureChannel(channel: NotificationChannel) {
        channel.description = ContextUtils.localizedResources().getString(R.string.core_alarm_notification_content)
        channel.enableLights(true)
        channel.enableVibration(true)
    }
}

/** Notification channels exist from Oreo (API 26) on; the channel code runs only there. */
object ChannelVersion {
    fun requireOreo() = check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
}
