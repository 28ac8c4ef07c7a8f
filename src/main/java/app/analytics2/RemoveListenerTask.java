/*
 * Task that removes one callback from a registry's listener set, with no effect if it is absent.
 * ActivityCreatedTask queues it through the registry's runAsync, so the removal is ordered with
 * that registry's add and notify tasks.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class RemoveListenerTask extends LifecycleTask {
    public final ListenerRegistry registry;
    public final Callback listener;


    public RemoveListenerTask(ListenerRegistry listenerRegistry, Callback listener) {
        super(1);
        this.registry = listenerRegistry;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.registry.listeners.remove(this.listener);
    }
}
