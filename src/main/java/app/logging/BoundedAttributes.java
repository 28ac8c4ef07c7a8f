/*
 * Holds custom string attributes with limits on both count and length. Keys and values are trimmed
 * and cut to maxLength. New keys stop being accepted once 64 are stored, but existing keys can
 * still be overwritten.
 */
package app.logging;

import java.util.HashMap;
import java.util.Map;

public final class BoundedAttributes {
    public final HashMap attributes = new HashMap<>();
    public final int maxAttributes = 64;
    public final int maxLength;

    public BoundedAttributes(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * A null key throws partway through the loop, so entries processed before it remain stored.
     */
    public final synchronized void putAll(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String str = entry.getKey();
            if (str != null) {
                int i8 = this.maxLength;
                String trim = str.trim();
                if (trim.length() > i8) {
                    // For example, with maxLength 4, the key " abcdef " trims to "abcdef" and is
                    // cut to "abcd". Two distinct keys sharing that prefix therefore overwrite
                    // each other.
                    trim = trim.substring(0, i8);
                }
                // Once full, only existing keys may be updated
                if (this.attributes.size() < this.maxAttributes || this.attributes.containsKey(trim)) {
                    String str2 = entry.getValue();
                    String value;
                    if (str2 == null) {
                        // Null values are stored as empty strings rather than being dropped.
                        value = "";
                    } else {
                        value = str2.trim();
                        if (value.length() > this.maxLength) {
                            value = value.substring(0, this.maxLength);
                        }
                    }
                    this.attributes.put(trim, value);
                }
            } else {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
        }
    }
}
