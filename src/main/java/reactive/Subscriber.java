package reactive;

/**
 * Receives the signals of a {@link Publisher}.
 *
 * @param <T> the type of values received
 */
public interface Subscriber<T> {

    /**
     * Called with the {@link Subscription} for this subscriber.
     *
     * @param s the {@link Subscription} that allows requesting data via {@link Subscription#request(long)}
     */
    void onSubscribe(Subscription s);

    /**
     * Called with a terminal error.
     *
     * @param t the error
     */
    void onError(Throwable t);

    /**
     * Called when the sequence has completed.
     */
    void onComplete();

    /**
     * Called with the next element.
     *
     * @param t the element signaled
     */
    void onNext(T t);
}
