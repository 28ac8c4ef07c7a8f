/*
 * Callback interface that receives each tracked event through a single onEvent method.
 */
package app.analytics2;

public interface EventListener {
    void onEvent(TrackedEvent event);
}
