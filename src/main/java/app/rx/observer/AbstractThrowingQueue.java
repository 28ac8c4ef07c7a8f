/*
 * Base for fusion queues that are only drained and never fed: offer always throws
 * UnsupportedOperationException.
 */
package app.rx.observer;

import fusion.FuseQueue;

public abstract class AbstractThrowingQueue<T> implements FuseQueue<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
