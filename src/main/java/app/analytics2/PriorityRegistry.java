/*
 * Listener registry whose values are IntHolder instances; all behaviour is inherited.
 */
package app.analytics2;

public final class PriorityRegistry extends ListenerRegistry<IntHolder> {
}
