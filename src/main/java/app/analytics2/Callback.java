/*
 * Single-method consumer interface that receives one value of type T.
 */
package app.analytics2;

public interface Callback<T> {
    void accept(T data);
}
