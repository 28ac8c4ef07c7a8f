/*
 * Holds the arguments of one applyTransition call on a ServiceConnection (start and end entries, a
 * delay and a force flag) so the call can run later; run always passes null as the last argument.
 */
package app.dispatch3;

public final class DispatchRunnable implements Runnable {
    public final ServiceConnection owner;
    public final CacheEntry start;
    public final CacheEntry end;
    public final long delay;
    public final boolean force;

    public DispatchRunnable(ServiceConnection owner, CacheEntry start, CacheEntry end, long delay, boolean force) {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.delay = delay;
        this.force = force;
    }

    @Override
    public final void run() {
        owner.applyTransition(start, end, delay, force, null);
    }
}
