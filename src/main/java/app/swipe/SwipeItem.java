/*
 * Empty marker interface. ItemWrapper holds one instance of it.
 */
package app.swipe;

public interface SwipeItem {}
