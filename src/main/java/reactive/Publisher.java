package reactive;

/**
 * A Publisher provides values to its Subscriber(s).
 *
 * @param <T> the type of values delivered by this Publisher.
 */
public interface Publisher<T> {

    /**
     * Attaches the given {@link Subscriber} to this {@link Publisher}.
     *
     * @param s the {@link Subscriber} that will consume signals from this {@link Publisher}
     */
    void subscribe(Subscriber<? super T> s);
}
