// Stand-in for OneSignal's NotificationExtenderService (the SDK is not served): reads a push's OneSignal data bundle from its start intent and shows it unless the subclass handles it.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {
    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    private OSNotificationReceivedResult current;

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult result);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The push's data: "title", "alert" (the body) and "custom" (JSON whose "a" is the additional data). */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            OSNotificationPayload payload = new OSNotificationPayload();
            payload.title = intent.getStringExtra("title");
            payload.body = intent.getStringExtra("alert");
            try {
                String custom = intent.getStringExtra("custom");
                payload.additionalData = custom == null ? null : new JSONObject(custom).optJSONObject("a");
            } catch (Exception e) {
                payload.additionalData = null;
            }
            current = new OSNotificationReceivedResult();
            current.payload = payload;
            if (!onNotificationProcessing(current)) displayNotification(new OverrideSettings());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Posts with the app icon, title and body only, on one fixed channel, and returns nothing,
     * unlike OneSignal, whose displayNotification returns the displayed result.
     */
    protected void displayNotification(OverrideSettings overrideSettings) {
        if (current == null) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "fcm_fallback_notification_channel")
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(current.payload.title)
                .setContentText(current.payload.body)
                .setAutoCancel(true);
        if (overrideSettings != null && overrideSettings.extender != null) builder.extend(overrideSettings.extender);
        manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), builder.build());
    }
}
