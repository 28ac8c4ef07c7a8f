/*
 * Lazily builds one shared version string on the first getInstance call; synchronization keeps
 * concurrent first calls from creating two instances.
 */
package app.analytics2;

import java.util.Locale;

public final class SdkVersion {
    public static SdkVersion instance;
    public String version;

    public static synchronized SdkVersion getInstance() {
        if (instance == null) {
            SdkVersion sdkVersion = new SdkVersion();
            // Both trailing %s slots get empty strings, so the text ends with the last number.
            sdkVersion.version = String.format(
                    Locale.getDefault(),
                    "Flurry_Android_%d_%d.%d.%d%s%s",
                    334,
                    13,
                    3,
                    0,
                    "",
                    ""
            );
            instance = sdkVersion;
        }
        return instance;
    }
}
