/*
 * Reacts to a StateChange by publishing a new SessionEvent through the manager. It then maps
 * "previous_state" and "current_state" to the readable names of the two states.
 */
package app.analytics2;

import app.review.StateNames;

import java.util.HashMap;

public final class StateChangeCallback
implements Callback {
    public final SessionManager2 manager;

    public StateChangeCallback(SessionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a StateChange, or the cast throws.
        StateChange stateChange = (StateChange)object;
        SessionManager2 sessionManager2 = this.manager;
        sessionManager2.getClass();
        sessionManager2.publish(new SessionEvent(sessionManager2));
        HashMap hashMap = new HashMap();
        hashMap.put("previous_state", StateNames.stateName(stateChange.previousState));
        hashMap.put("current_state", StateNames.stateName(stateChange.currentState));
        int value = Flags.value;
    }
}
