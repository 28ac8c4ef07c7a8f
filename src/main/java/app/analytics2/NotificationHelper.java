/*
 * Static helpers that create a low-importance notification channel and register a broadcast
 * receiver with a fixed flag value.
 */
package app.analytics2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class NotificationHelper {
    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications",
                "Restored",
                NotificationManager.IMPORTANCE_LOW);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver,
                                                IntentFilter filter) {
        // Returns the sticky intent that matches the filter, if there is one, as
        // Context.registerReceiver does.
        return context.registerReceiver(receiver, filter, 4);
    }

    public static void noOp() {}
}
