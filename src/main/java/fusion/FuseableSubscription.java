package fusion;

import reactive.Subscription;

/**
 * Combined interface of {@link Subscription} and {@link FuseableQueue}.
 *
 * @param <T> the value type passed through, see {@link SimpleQueue}
 */
public interface FuseableSubscription<T> extends FuseableQueue<T>, Subscription {
    // subtype merely to combine the two types
}
