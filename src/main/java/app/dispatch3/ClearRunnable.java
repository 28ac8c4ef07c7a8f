/*
 * Deferred task that calls clear on the owner's component store with the captured timestamp, then
 * nulls the owner's pendingRunnable.
 */
package app.dispatch3;

public final class ClearRunnable implements Runnable {
    public final ServiceConnection owner;
    public final long timestamp;

    public ClearRunnable(ServiceConnection owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ServiceConnection connection = owner;
        ((AppComponent) connection.component).getStore().clear(timestamp);
        // This runs only after clear returns, so if clear throws, pendingRunnable stays set.
        connection.pendingRunnable = null;
    }
}
