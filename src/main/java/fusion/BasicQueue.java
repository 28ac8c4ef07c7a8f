package fusion;

/**
 * A simple queue without fusion negotiation.
 *
 * @param <T> the contained value type
 */
public interface BasicQueue<T> extends SimpleQueue<T> {
    // marker interface
}
