package fusion;

/**
 * Functional specialization of {@code V8.u588}.
 *
 * @param <T> the value type
 */
@FunctionalInterface
public interface Handler<T> extends V8.u588<T> {
}
