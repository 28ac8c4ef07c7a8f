/*
 * Writes one value into a context whose type each sub-interface fixes, and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoder<TValue, TContext> {
    void encode(TValue tvalue, TContext tcontext) throws IOException;
}
