/*
 * Three JSON key names, prepared once so a reader can match them by index.
 */
package lottie.shape;

import json.JsonReader;

public final class ShapeGroupKeys {
   public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");
}
