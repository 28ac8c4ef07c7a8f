package fusion;

import io.reactivex.disposables.Disposable;

/**
 * Combined interface of {@link FuseableQueue} and {@link Disposable}.
 *
 * @param <T> the value type passed through, see {@link SimpleQueue}
 */
public interface FuseableDisposable<T> extends FuseableQueue<T>, Disposable {
    // subtype merely to combine the two types
}
