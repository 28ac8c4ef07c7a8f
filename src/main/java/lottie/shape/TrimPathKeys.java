/*
 * Six JSON key names prepared once; each name's position is its match index.
 */
package lottie.shape;

import json.JsonReader;

public final class TrimPathKeys {
   public static final JsonReader.Options KEYS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
