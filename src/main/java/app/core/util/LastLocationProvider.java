/*
 * Fetches the last known location through a connected location client. It first works out an
 * attribution tag: only on API 30 and above, and only when the ApiClient has a context, is the tag
 * read from the Context. It then asks whether the service reports the tagged last-location
 * feature. If so, the tag is passed to the service call; otherwise the untagged call is used.
 */
package app.core.util;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.common.util.VisibleForTesting;

import app.connect.ApiClient;
import feature.FeatureUtil;
import locationapi.LocationApi;
import locationapi.LocationFeatures;

import java.lang.reflect.InvocationTargetException;

@VisibleForTesting
public final class LastLocationProvider {
    public final Location getLastLocation(ApiClient apiClient) {
        LocationClient client = apiClient.getClient(LocationApi.CLIENT_KEY);
        String attributionTag;
        if (Build.VERSION.SDK_INT >= 30) {
            Context context = apiClient.context;
            if (context != null) {
                // Looked up reflectively so older compile SDKs still build
                try {
                    // If reflection fails, the tag quietly falls back to null instead of aborting
                    // the lookup.
                    attributionTag = (String) Context.class.getMethod("getAttributionTag", null).invoke(context, null);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    attributionTag = null;
                }
            } else {
                attributionTag = null;
            }
        } else {
            attributionTag = null;
        }
        try {
            boolean hasTagFeature = FeatureUtil.hasFeature(client.getAvailableFeatures(), LocationFeatures.LAST_LOCATION_WITH_TAG);
            ClientState clientState = client.clientState;
            Location location;
            if (hasTagFeature) {
                ServiceAccessor service = clientState.service;
                ((ConnectionGuard) service.target).checkConnected();
                location = service.getService().zzn(attributionTag);
            } else {
                ServiceAccessor service = clientState.service;
                ((ConnectionGuard) service.target).checkConnected();
                location = service.getService().zzm();
            }
            return location;
        } catch (Exception e) {
            return null;
        }
    }
}
