/*
 * Deferred send of a user-property payload through a Tracker. With no session it logs an error
 * through the component's logTag and drops the data. Otherwise it passes the event to a check,
 * sends it with either the payload or null depending on flag, and then calls onSent.
 */
package app.dispatch3;

import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

public final class UserPropertyRunnable implements Runnable {
    public final Tracker service;
    public final zzq event;
    public final boolean flag;
    public final zzkw payload;

    public UserPropertyRunnable(Tracker service, zzq event, boolean flag, zzkw payload) {
        this.service = service;
        this.event = event;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Tracker tracker = this.service;
        Session session = tracker.session;
        if (session == null) {
            LogTag logTag = ((AppComponent) tracker.component).logTag;
            // checkReady runs on the logTag before its errors logger is used.
            AppComponent.checkReady(logTag);
            logTag.errors.log("Discarding data. Failed to set user property");
            return;
        }
        zzq eventValue = this.event;
        com.google.android.gms.common.internal.u52f.ԯ(eventValue);
        // When flag is true, null is sent in place of payload; onSent runs only on this path,
        // never after a discard.
        tracker.send(session, flag ? null : payload, eventValue);
        tracker.onSent();
    }
}
