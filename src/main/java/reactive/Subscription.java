package reactive;

/**
 * Link between a {@link Subscriber} and a {@link Publisher}.
 */
public interface Subscription {

    /**
     * Requests more elements from the {@link Publisher}.
     *
     * @param n the number of elements requested
     */
    void request(long n);

    /**
     * Requests the {@link Publisher} to stop sending data.
     */
    void cancel();
}
