/*
 * Six JSON key names, whose position gives each key's selectName index.
 */
package lottie.shape;

import json.JsonReader;

public final class ShapeFillKeys {
   public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
