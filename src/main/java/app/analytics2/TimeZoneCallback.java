/*
 * Receives a time zone string, wraps it in a timezone payload event and forwards that event
 * through the bridge's shared instance.
 */
package app.analytics2;

public final class TimeZoneCallback implements Callback<String> {

    @Override
    public final void accept(String timezone) {
        TimezoneValuePayload payload = new TimezoneValuePayload(timezone);
        TimezonePayload event = new TimezonePayload(payload, 0);
        AdMobMediationBridge.getInstance().forwardEvent(event);
        "TimeZoneProvider".concat(String.valueOf(timezone));
    }
}
