/*
 * Each run posts a new DataRefreshEvent to BusSubscriptions.coreBus, so it can be scheduled
 * repeatedly.
 */
package app.prefetch;

import app.event.bus.BusSubscriptions;
import app.event.bus.DataRefreshEvent;

public final class PrefetchTask implements Runnable {
    @Override
    public final void run() {
        BusSubscriptions.coreBus.post(new DataRefreshEvent());
    }
}
