package fusion;

/**
 * Combined interface of {@link FuseableQueue} and {@code T8.u528}.
 *
 * @param <T> the value type passed through, see {@link SimpleQueue}
 */
public interface FuseableDisposable<T> extends FuseableQueue<T>, T8.u528 {
    // subtype merely to combine the two types
}
