package app.analytics2;

import android.location.Location;

/**
 * Receives location service state changes and, when the service is on, has
 * {@link LocationProvider} re-fetch its last-known location and notify its listeners.
 */
public final class LocationStateCallback implements Callback {

    public final LocationProvider provider;

    public LocationStateCallback(LocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a StateChange throws ClassCastException here.
        StateChange change = (StateChange) obj;
        // Only state 2 counts as the location service being on
        boolean locationOn = (change.currentState == 2);
        provider.locationServiceOn = locationOn;
        // When the service turns off, no listener is notified and lastLocation is left as it was.
        if (locationOn) {
            Location fresh = provider.fetchLastLocation();
            if (fresh != null) {
                provider.lastLocation = fresh;
            }
            boolean fallback = provider.usingFallbackProvider;
            Location loc     = provider.lastLocation;
            boolean allowed  = provider.locationAllowed;
            // Notifies every listener, unlike addListener, which notifies only the newly added
            // one.
            provider.notifyListeners(new LocationSnapshot(allowed, fallback, loc));
        }
    }

}
