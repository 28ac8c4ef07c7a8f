package org.garratra.midalia;

import android.app.Application;
import android.content.Context;

/**
 * The older version's application: it keeps its context for the hidden-string getters of
 * org.garratra.constants, which hand it to the native library VT.
 */
public class VT extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /** The running app's Application (the main version's) hands its context on at its start. */
    public static void attach(Context application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
