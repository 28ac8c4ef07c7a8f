/*
 * Reports milliseconds since boot, including deep sleep, via SystemClock.elapsedRealtime().
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override // app.clock.Clock
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
