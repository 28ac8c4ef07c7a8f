/*
 * Four JSON key names, prepared once for index-based name matching.
 */
package lottie.shape;

import json.JsonReader;

public final class ShapeTransformKeys {
   public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
