/*
 * A generic source that returns a value of type T from each get call.
 */
package app.supplier;

public interface ValueSupplier<T> {
    T get();
}
