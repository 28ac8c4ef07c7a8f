/*
 * Base for fusion queues that reject offer with UnsupportedOperationException and also extend
 * AtomicInteger, so subclasses get an atomic counter in the same object.
 */
package app.rx.observer;

import fusion.FuseQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractWipQueue<T> extends AtomicInteger
        implements FuseQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
