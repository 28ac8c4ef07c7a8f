/*
 * Turns a consent-state callback into a consent frame and forwards it through the bridge
 * singleton; a null state is dropped with a log line.
 */
package app.analytics2;

import util.FeatureUtil;

import consent.ConsentState;

public final class ConsentHandler implements Callback<ConsentState>
{
    @Override
    public final void accept(final ConsentState consentState)
    {
        if (consentState == null) {
            FeatureUtil.log(2, "Consent is null, do not send the frame.");
            return;
        }

        // Only the state's nullness is checked; the frame always carries GDPR scope false and no
        // consent strings.
        final var data = new ConsentData();
        data.gdprScope = false;
        data.consentStrings = null;

        final var consentEnvelope = new ConsentEnvelope(data, 0);

        AdMobMediationBridge.getInstance().forwardEvent(consentEnvelope);
    }
}
