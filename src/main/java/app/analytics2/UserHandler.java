/*
 * Forwards successful probe results as notification info, skipping any message equal to the last
 * one sent.
 */
package app.analytics2;

import java.util.Collections;

public final class UserHandler implements Callback<ProbeResult> {
    public String lastErrorMessage;

    @Override
    public final void accept(final ProbeResult probeResult) {
        final var errorMessage = probeResult.errorMessage;
        // lastErrorMessage changes only when a frame is sent: x succeeding sends, x again is
        // skipped, and y failing sends nothing and keeps x.
        if (errorMessage != null && !errorMessage.equals(lastErrorMessage)) {
            final var succeeded = probeResult.succeeded;
            if (succeeded) {
                final int logLevel = Flags.VALUE;
                Collections.emptyMap();
                lastErrorMessage = errorMessage;
                final var info = new NotificationInfo(errorMessage, succeeded);
                final var payload = new AppOrientationEnvelope(info, 1);
                AdMobMediationBridge.getInstance().forwardEvent(payload);
            }
        }
    }
}
