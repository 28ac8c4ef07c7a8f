/*
 * Broadcast receiver that, on any intent, reads the default time zone ID and passes it to the
 * observable's notifyListeners; the intent's contents are ignored.
 */
package app.analytics2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.TimeZone;

public final class TimeZoneReceiver extends BroadcastReceiver {
    public final TimeZoneObservable observable;

    public TimeZoneReceiver(TimeZoneObservable observable) {
        this.observable = observable;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String timeZone = TimeZone.getDefault().getID();
        this.observable.notifyListeners(timeZone);
    }
}
