/*
 * Keeps a set of callbacks and delivers values to them, running every change and every delivery as
 * a task through runAsync on the PROVIDER executor. notifyListeners queues one task that walks the
 * set and queues a further task per listener, so each callback runs in its own task.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.util.HashSet;

public class ListenerRegistry<T> extends ThreadAffineHandler {
    /**
     * The set of listeners.
     */
    public HashSet<Callback<T>> listeners = null;

    public ListenerRegistry() {
        super(Schedulers.getExecutor(Schedulers.Type2.PROVIDER), false);
        // Being a HashSet, adding the same callback twice keeps one entry.
        listeners = new HashSet<Callback<T>>();
    }

    public final void notifyListeners(final T value) {
        runAsync(new LifecycleTask(1) {
            @Override
            public final void safeRun() {
                // Walking the set inside a task orders the walk with queued add and remove tasks.
                for (final Callback<T> listener : listeners) {
                    runAsync(new LifecycleTask(1) {
                        @Override
                        public final void safeRun() {
                            listener.accept(value);
                        }
                    });
                }
            }
        });
    }

    public void addListener(final Callback<T> listener) {
        // A null callback is ignored rather than stored.
        if (listener == null) {
            return;
        }
        runAsync(new LifecycleTask(1) {
            @Override
            public final void safeRun() {
                listeners.add(listener);
            }
        });
    }
}
