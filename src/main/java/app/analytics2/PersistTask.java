/*
 * Background task that writes a single analytics error event through EventFileWriter.writeEvent
 * while holding the writer's lock, with no flush or queue draining.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class PersistTask extends LifecycleTask {
    public final EventFileWriter storage;
    public final TrackedEvent event;

    public PersistTask(EventFileWriter storage, AnalyticsErrorEvent event) {
        super(1);
        this.storage = storage;
        this.event = event;
    }

    @Override
    public final void run() {
        EventFileWriter storage = this.storage;
        storage.lock.lock();
        try {
            EventFileWriter.writeEvent(storage, this.event);
        } finally {
            storage.lock.unlock();
        }
    }
}
