/*
 * Abstraction over a time source; implementations return their current reading from now().
 */
package app.clock;

public interface Clock {
    long now();
}
