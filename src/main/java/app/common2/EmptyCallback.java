/*
 * Marker interface with no methods, exposing one shared no-op instance as EMPTY.
 */
package app.common2;

public interface EmptyCallback {

    EmptyCallback EMPTY = new EmptyCallback() {};
}
