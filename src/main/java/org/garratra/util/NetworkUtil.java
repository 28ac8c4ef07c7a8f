/*
 * Reads the active network from ConnectivityManager; SocialPost.offline reports -1 when this
 * answers false.
 */
package org.garratra.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online.
 */
public class NetworkUtil {

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Null means there is no active network.
        return info != null && info.isConnected();
    }
}
