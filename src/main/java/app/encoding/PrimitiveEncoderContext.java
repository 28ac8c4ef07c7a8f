/*
 * Accepts bare strings or booleans without field names and returns a context.
 */
package app.encoding;

import java.io.IOException;

public interface PrimitiveEncoderContext {
    PrimitiveEncoderContext add(String str) throws IOException;

    PrimitiveEncoderContext add(boolean z) throws IOException;
}
