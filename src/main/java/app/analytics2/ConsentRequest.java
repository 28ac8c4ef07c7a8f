/*
 * Copies a location snapshot's permission flag, fallback-provider flag and last location into a
 * location info event, then forwards that event.
 */
package app.analytics2;

public final class ConsentRequest implements Callback<LocationSnapshot> {
    @Override
    public final void accept(final LocationSnapshot locationSnapshot) {
        // There is no null check, so a null snapshot throws NullPointerException here, before
        // anything is forwarded.
        final var fix = new LocationFix(locationSnapshot.locationAllowed, locationSnapshot.usingFallbackProvider, locationSnapshot.lastLocation);
        final var locationInfoEvent = new LocationInfoEvent(fix);

        AdMobMediationBridge.getInstance().forwardEvent(locationInfoEvent);

        final String debugText = "LocationProvider" +
                locationSnapshot;
    }
}
