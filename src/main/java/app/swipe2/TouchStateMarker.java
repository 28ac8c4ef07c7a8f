/*
 * An interface with no members, usable only as a type tag that classes implement and code tests
 * with instanceof.
 */
package app.swipe2;

public interface TouchStateMarker {
}
