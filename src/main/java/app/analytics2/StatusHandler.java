/*
 * Handles a map of identifier values together with a reported flag. A non-empty map is forwarded
 * as a reported-id event in a consent envelope, while a null or empty map sends nothing. A second
 * map is then built from key names to values, with the installation id converted from Base64 to
 * hex. A null input throws at the first field read.
 */
package app.analytics2;

import android.util.Base64;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class StatusHandler implements Callback<ValueMap> {
    @Override
    public final void accept(final ValueMap valueMap) {
        final var issueReported = valueMap.flag;
        final Map<ValueKey, String> values = valueMap.values;
        if (values != null && values.size() != 0) {
            final var reportedIdEvent = new ReportedIdEvent(values, issueReported);
            final var consentEnvelope = new ConsentEnvelope(reportedIdEvent, 1);
            AdMobMediationBridge.getInstance().forwardEvent(consentEnvelope);
        }

        final var map = new HashMap<String, String>();
        if (values != null) {
            for (final var entry : values.entrySet()) {
                String hex = entry.getValue();
                if (entry.getKey().equals(ValueKey.AndroidInstallationId)) {
                    // The installation id arrives Base64-encoded; it is turned into upper-case hex
                    final var bytes = Base64.decode(hex, 2);
                    // Two characters per byte, high nibble first: byte 0xAB masks to 171, giving a
                    // then b, and upper-casing with the default locale makes it AB.
                    final var builder = new StringBuilder(bytes.length * 2);
                    final var hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    for (final var b : bytes) {
                        final int i = b & 0xFF;
                        builder.append(hexChars[i >> 4]);
                        builder.append(hexChars[i & 0xF]);
                    }
                    hex = builder.toString().toUpperCase(Locale.getDefault());
                }
                map.put(entry.getKey().name(), hex);
            }
        }

        final int logLevel = Flags.VALUE;
        Objects.toString(values);
    }
}
