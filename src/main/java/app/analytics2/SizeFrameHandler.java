/*
 * Turns a state change into a state diff of integer codes, previous state first and current state
 * second, and forwards it in an event envelope.
 */
package app.analytics2;

import app.review.StateCodes;

public final class SizeFrameHandler implements Callback<StateChange>
{
    @Override
    public final void accept(final StateChange stateChange)
    {
        final var fromCode = StateCodes.toInt(stateChange.previousState);
        final var toCode = StateCodes.toInt(stateChange.currentState);

        final var diff = new StateDiff(fromCode, toCode);

        AdMobMediationBridge.getInstance().forwardEvent(new EventEnvelope(diff, 0));
    }
}
