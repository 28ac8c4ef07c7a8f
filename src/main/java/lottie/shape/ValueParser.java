/*
 * Contract for turning the reader's next JSON value into a V, given a scale factor.
 */
package lottie.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
   V parse(JsonReader reader, float scale) throws IOException;
}
