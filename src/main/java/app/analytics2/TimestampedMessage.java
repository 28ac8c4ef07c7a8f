/*
 * Log entry that pairs a message with epoch milliseconds and renders them as one timestamped line.
 */
package app.analytics2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.bridge.JalriNiaSettings;

public final class TimestampedMessage {

    /**
     * The pattern gives date, time and a numeric zone offset such as +0000, in the JVM's default
     * time zone.
     */
    public static final SimpleDateFormat ISO_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public String message;
    public long timeMillis;

    @Override
    public final String toString() {
        return JalriNiaSettings.appendAndBuild(
                new StringBuilder().append(ISO_FORMAT.format(Long.valueOf(timeMillis))).append(": "),
                message, "\n");
    }
}
