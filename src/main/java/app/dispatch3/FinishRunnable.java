/*
 * Deferred completion step that calls completeEntry on the owner with the stored entry, false and
 * the captured time, then nulls the owner's pendingRunnable. It then fetches the component's
 * tracker, calls checkThread and checkState, and enqueues a new e5_2 built with that tracker,
 * null, 3 and false.
 */
package app.dispatch3;

import com.google.android.gms.internal.ads.e5_2;

public final class FinishRunnable implements Runnable {
    public final ServiceConnection owner;
    public final CacheEntry entry;
    public final long time;

    public FinishRunnable(ServiceConnection owner, CacheEntry entry, long time) {
        this.owner = owner;
        this.entry = entry;
        this.time = time;
    }

    @Override
    public final void run() {
        CacheEntry entry = this.entry;
        long time = this.time;
        ServiceConnection connection = owner;
        connection.completeEntry(entry, false, time);
        // Cleared only after completeEntry returns, the same order ClearRunnable uses after its
        // store clear.
        connection.pendingRunnable = null;
        Tracker tracker = ((AppComponent) connection.component).getTracker();
        tracker.checkThread();
        tracker.checkState();
        tracker.enqueue(new e5_2(tracker, null, 3, false));
    }
}
