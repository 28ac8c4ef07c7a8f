/*
 * Registry of event observers, with no behaviour beyond its ListenerRegistry parent.
 */
package app.analytics2;

import app.events.EventObserver;

public final class EventQueue extends ListenerRegistry<EventObserver> {
}
