/*
 * A string-keyed publish/subscribe registry in which addListener files listeners into a per-name
 * concurrent queue, and emit hands the same argument array to each queued listener in insertion
 * order. subscribeOnce wraps a listener in OnceListener, which removes itself before running so
 * that later emits skip it.
 */
package app.events3;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventBus {
    /**
     * Maps an event name to its queue of listeners; queues are created lazily and never removed,
     * even once empty.
     */
    public final ConcurrentHashMap listeners;


    public interface EventListener {
        void onEvent(Object... args);
    }

    // Wraps a listener so that it unsubscribes itself before handling its first event.
    public final class OnceListener implements EventListener {
        public final EventListener delegate;
        public final String eventName;


        public OnceListener(String str, EventListener eventListener) {
            this.eventName = str;
            this.delegate = eventListener;
        }

        @Override // app.events3.EventBus.EventListener
        public final void onEvent(Object... args) {
            EventBus eventBus = EventBus.this;
            String eventName = this.eventName;
            // Removal happens first so that an emit of the same event from inside the delegate no
            // longer reaches this wrapper.
            eventBus.unsubscribe(eventName, this);
            this.delegate.onEvent(args);
        }
    }

    // default constructor
    public EventBus() {
        this.listeners = new ConcurrentHashMap();
    }

    public final void addListener(String str, EventListener eventListener) {
        ConcurrentHashMap concurrentHashMap = this.listeners;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) concurrentHashMap.get(str);
        if (queue == null) {
            ConcurrentLinkedQueue queue2 = new ConcurrentLinkedQueue();
            // putIfAbsent settles a race between two first subscribers: whichever queue won is
            // used, so neither listener is lost.
            ConcurrentLinkedQueue queue3 = (ConcurrentLinkedQueue) concurrentHashMap.putIfAbsent(str, queue2);
            queue = queue3 == null ? queue2 : queue3;
        }
        // Duplicates are allowed; adding one listener twice makes emit call it twice.
        queue.add(eventListener);
    }

    // Removes the first listener that is the given one or a once-wrapper around it.
    public final void unsubscribe(String str, EventListener eventListener) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.listeners.get(str);
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                EventListener eventListener2 = (EventListener) it.next();
                // Comparing the delegate too lets callers cancel a subscribeOnce with their
                // original listener, without holding the wrapper.
                if (eventListener.equals(eventListener2)
                        || (eventListener2 instanceof OnceListener && eventListener.equals(((OnceListener) eventListener2).delegate))) {
                    it.remove();
                    return;
                }
            }
        }
    }

    public void emit(String str, Object... args) {
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) this.listeners.get(str);
        if (concurrentLinkedQueue != null) {
            // This iterator does not fail when listeners are added or removed during dispatch, as
            // OnceListener does.
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                ((EventListener) it.next()).onEvent(args);
            }
        }
    }

    public final void subscribeOnce(String str, EventListener eventListener) {
        addListener(str, new OnceListener(str, eventListener));
    }
}
