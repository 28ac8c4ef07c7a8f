/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package app.analytics2;

public interface EventMarker {
}
