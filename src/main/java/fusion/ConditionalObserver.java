package fusion;

import io.reactivex.FlowableSubscriber;

/**
 * Observer that can tell whether it consumed an offered value.
 *
 * @param <T> the value type
 */
public interface ConditionalObserver<T> extends FlowableSubscriber<T> {
    /**
     * Offers a value to this observer.
     *
     * @param v the value to consume potentially
     * @return true if the value has been consumed, false otherwise
     */
    boolean tryOnNext(T v);
}
