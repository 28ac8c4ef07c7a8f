package app.analytics2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.bridge.LifecycleTask;
import app.core.AppContext;
import app.permission.Permissions;

/**
 * Provides snapshots of the device's last-known location to listeners.
 *
 * <p>Permissions checked:
 *   - ACCESS_FINE_LOCATION  (passive provider)
 *   - ACCESS_COARSE_LOCATION (network provider)
 */
public final class LocationProvider extends ListenerRegistry<LocationSnapshot> {

    /**
     * Both this flag and locationServiceOn must be true before fetchLastLocation queries the
     * system.
     */
    public boolean locationAllowed;

    public boolean locationServiceOn;

    public boolean usingFallbackProvider;

    /**
     * Holds the last non-null fetch result and is kept when a later fetch returns null.
     */
    public Location lastLocation;

    @Override
    public final void addListener(Callback<LocationSnapshot> callback) {
        super.addListener(callback);
        submit(new LifecycleTask(1) {
            @Override
            public final void run() {
                // A null fetch keeps the previous location, so the new listener still gets the
                // last known one.
                Location fresh = fetchLastLocation();
                if (fresh != null) {
                    lastLocation = fresh;
                }
                LocationSnapshot state = new LocationSnapshot(
                        locationAllowed, usingFallbackProvider, lastLocation);
                callback.accept(state);
            }
        });
    }

    /**
     * Queries the system's last-known location without triggering an active fix.
     *
     * <p>With FINE_LOCATION the passive provider is read, otherwise the network provider.
     *
     * @return the most recent cached Location, or null if none available
     */
    @SuppressLint("MissingPermission")
    public final Location fetchLastLocation() {
        // Returns early without touching usingFallbackProvider, so that flag keeps its previous
        // value.
        if (!locationAllowed || !locationServiceOn) {
            return null;
        }

        if (!Permissions.isGranted("android.permission.ACCESS_FINE_LOCATION")
                && !Permissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            // With neither permission granted, the flag is cleared before returning null.
            usingFallbackProvider = false;
            return null;
        }

        String provider = Permissions.isGranted("android.permission.ACCESS_FINE_LOCATION")
                ? LocationManager.PASSIVE_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Set true whenever either permission is granted, whichever provider was picked.
        usingFallbackProvider = true;

        LocationManager lm = (LocationManager)
                AppContext.context.getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation never starts a fix and may return null when the provider has
        // nothing cached.
        return lm != null ? lm.getLastKnownLocation(provider) : null;
    }

}
