/*
 * Runnable whose work depends on kind. Kind 0 is the task DelayedTask posts: it makes sure the app
 * context is initialized and then runs the owner's onExecute if a post is still pending. Kind 1
 * sends consent settings through a Tracker's remote service and logs when there is no service or
 * the call fails. Any other kind does a blocking put of argument into a queue field of target.
 */
package app.dispatch3;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class PostedTask implements Runnable {
    /**
     * Selects the branch in run, so target and argument must have the types that branch casts them
     * to.
     */
    public final int kind;
    public final Object target, argument;

    public PostedTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppContext appContext = (AppContext) this.argument;
                appContext.ensureInitialized();
                // On the main thread the task is handed, unchanged, to the context's scheduler
                // instead of calling onExecute here.
                if (ThreadUtil.isMainThread()) {
                    ((AppContext) this.argument).getScheduler().post(this);
                    return;
                }
                // The stamp is read and then cleared before onExecute, so a cancel() that ran
                // first (stamp 0) skips the work and a second run of the same post finds 0 and
                // does nothing.
                boolean pending = ((DelayedTask) this.target).scheduledAt != 0;
                ((DelayedTask) this.target).scheduledAt = 0L;
                if (pending) {
                    ((DelayedTask) this.target).onExecute();
                    return;
                }
                return;
            case 1:
                zzq consent = (zzq) this.argument;
                Tracker tracker = (Tracker) this.target;
                RemoteService service = tracker.service;
                AppComponent listener = (AppComponent) tracker.host;
                // Without a bound service the consent settings are dropped after an error log;
                // nothing is retried here.
                if (service == null) {
                    LogTag logTag = listener.log;
                    AppComponent.checkInitialized(logTag);
                    logTag.error.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    com.google.android.gms.common.internal.u52f.ԯ(consent);
                    service.sendConsentSettings(consent);
                    // Reached only after a successful send; a RemoteException skips it and is
                    // logged instead.
                    tracker.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    LogTag logTag2 = listener.log;
                    AppComponent.checkInitialized(logTag2);
                    logTag2.error.logWith("Failed to send consent settings to the service", e);
                    return;
                }
            default:
                // The put can block; if the thread is interrupted the item is not queued and the
                // interrupt flag is set again so callers can still see it.
                try {
                    ((m1.u529) this.target).ޣ.put((m1.u620) this.argument);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
        }
    }
}
