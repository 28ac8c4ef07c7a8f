/*
 * Captures every argument of one event-logging call so it can be queued and run later; run passes
 * them unchanged to AnalyticsService.logEventInternal.
 */
package app.dispatch3;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final boolean internal;
    public final boolean isDeferred;
    public final AnalyticsService target;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean isAuthorized;

    public DeferredEventTask(AnalyticsService target, String eventName, String origin, long timestamp, Bundle params, boolean internal, boolean isDeferred, boolean isAuthorized) {
        this.target = target;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.internal = internal;
        this.isDeferred = isDeferred;
        this.isAuthorized = isAuthorized;
    }

    @Override
    public final void run() {
        // The three flags go in the constructor's order: internal, isDeferred, isAuthorized. All
        // three are boolean, so the compiler would not catch a swap at a call site.
        target.logEventInternal(eventName, origin, timestamp, params, internal, isDeferred, isAuthorized);
    }
}
