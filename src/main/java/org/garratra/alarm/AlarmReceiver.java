/*
 * When the alarm broadcast arrives, posts a notification whose text is one slogan picked at random
 * from the alarm_slogans array, and shows the same slogan as a short toast. Tapping the
 * notification opens MidaLiaNavigationActivity with the boolean extra "alarm" set to true. The
 * static refreshType on that activity is reset to 0 on each alarm.
 */
package org.garratra.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Random;

import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;

public class AlarmReceiver extends BroadcastReceiver {
    private final String myBlog = "http://sample-blog.example/";

    private static final String TAG = "AlarmReceiver";

    // Notification ID
    private static final int MY_NOTIFICATION_ID = 1;
    /**
     * Reassigned on every broadcast; they hold only the last notification built and its manager.
     */
    Notification myNotification;
    NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "=============Alarm received!=======================");
        Intent myIntent = new Intent(context, MidaLiaNavigationActivity.class);

        // 清除Activity堆疊，以免鬧鐘來臨而開啟舊的Activity
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        bundle.putBoolean("alarm", true);
        myIntent.putExtras(bundle);

        myIntent.setAction(Intent.ACTION_MAIN);
        myIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for this intent, so the "alarm"
        // extra of the newest alarm is the one delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        MidaLiaNavigationActivity.refreshType = 0;
        // 隨機抽取推播標語
        int listSize = Arrays.asList(context.getResources().getStringArray(R.array.alarm_slogans)).size();
        Random rand = new Random(System.currentTimeMillis());
        // nextInt gives an index from 0 to listSize minus 1; an empty slogan array makes nextInt
        // throw IllegalArgumentException.
        int alarmIdx = rand.nextInt(listSize);
        String slogans = Arrays.asList(context.getResources().getStringArray(R.array.alarm_slogans)).get(alarmIdx);

        // Auto-cancel removes the notification once tapped, and the big-text style shows slogans
        // too long for one line in full.
        myNotification = new NotificationCompat.Builder(context).setContentTitle(context.getResources().getString(R.string.alarm_notification_title)).setContentText(slogans).setTicker(slogans).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setStyle(new NotificationCompat.BigTextStyle().bigText(slogans)).setSmallIcon(R.drawable.midalia_icon).build();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed ID 1 makes each new alarm replace the previous notification instead of
        // stacking.
        notificationManager.notify(MY_NOTIFICATION_ID, myNotification);
        Toast.makeText(context, slogans, Toast.LENGTH_SHORT).show();
    }

}
