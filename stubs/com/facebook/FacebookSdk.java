// Stand-in for the Facebook SDK's start-up (needs an app id and a server): only remembers that it was started.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context applicationContext) { initialized = true; }

    public static synchronized boolean isInitialized() { return initialized; }
}
