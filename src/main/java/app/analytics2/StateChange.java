package app.analytics2;

import app.review.StateNames;

/**
 * Records a move from one numeric state to another, for logging.
 */
public final class StateChange {
    public final int previousState;
    public final int currentState;

    public StateChange(int previousState, int currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }

    @Override
    public final String toString() {
        // No separators are added, so if the names were A and B the result would be
        // "PreviousACurrentB".
        return "Previous" + StateNames.stateName(this.previousState) + "Current" + StateNames.stateName(this.currentState);
    }
}
