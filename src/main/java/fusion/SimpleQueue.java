package fusion;

/**
 * Minimal queue interface.
 *
 * @param <T> the element type
 */
public interface SimpleQueue<T> {

    /**
     * Enqueues the value.
     *
     * @param value the value to enqueue
     * @return true if successful, false otherwise
     */
    boolean offer(T value);

    /**
     * Returns whether the queue is empty.
     *
     * @return true if the queue holds no items
     */
    boolean isEmpty();

    /**
     * Dequeues an item.
     *
     * @return the item, or null if there is none
     */
    T poll();

    /**
     * Clear the queue.
     */
    void clear();
}
