/*
 * Defers event handling: onEvent wraps the dispatch of each event in a LifecycleTask and enqueues
 * it instead of dispatching inline.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class DeferredTaskWrapper extends EventHandler {
    @Override
    public final void onEvent(TrackedEvent trackedEvent) {
        enqueue(new LifecycleTask(1) {
            @Override
            public final void run() {
                DeferredTaskWrapper.this.dispatch(trackedEvent);
            }
        });
    }

    public DeferredTaskWrapper(EventHandler handler) {
        super(handler);
    }
}
