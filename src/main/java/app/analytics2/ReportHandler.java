/*
 * Wraps a non-null job request configuration in a reporting frame and forwards it. Null input is
 * ignored without logging.
 */
package app.analytics2;

public final class ReportHandler implements Callback<JobRequestConfig> {
    @Override
    public final void accept(final JobRequestConfig jobRequestConfig) {
        if (jobRequestConfig == null) {
            return;
        }

        final var body = new ReportingBody(jobRequestConfig);
        final var payload = new ReportingPayload(body);
        AdMobMediationBridge.getInstance().forwardEvent(payload);
    }
}
