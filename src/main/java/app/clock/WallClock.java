/*
 * Reports wall-clock milliseconds since the Unix epoch, which can jump when the system time
 * changes.
 */
package app.clock;

public final class WallClock implements Clock {
    @Override // app.clock.Clock
    public final long now() {
        return System.currentTimeMillis();
    }
}
