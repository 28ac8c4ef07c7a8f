/*
 * Holds the session state and collaborators that ResetTask, StopTask and StateChangeCallback use
 * through it.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager2
extends ListenerRegistry<ValueMap> {
    public ValueMap state;
    public Listener listener;
    public Callback2 callback;
    public InstallIdStore worker;
    public AtomicBoolean running;
}
