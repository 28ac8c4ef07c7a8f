package app.analytics2;

import android.location.Location;

/**
 * Location state passed to the listeners of {@link LocationProvider}.
 */
public final class LocationSnapshot {

    public final boolean locationAllowed;

    /**
     * True once LocationProvider.fetchLastLocation has picked the passive or network provider. It
     * is reset to false when neither location permission is granted.
     */
    public final boolean usingFallbackProvider;

    /**
     * The provider's cached location. It keeps its previous value when a fresh fetch returns null,
     * and stays null until a fetch succeeds.
     */
    public final Location lastLocation;

    public LocationSnapshot(boolean locationAllowed, boolean usingFallbackProvider, Location lastLocation) {
        this.locationAllowed = locationAllowed;
        this.usingFallbackProvider = usingFallbackProvider;
        this.lastLocation = lastLocation;
    }
}
