package app.analytics2;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Lets Payload.Serializer read primitives from a caller's stream without ending it. The caller
 * still owns the stream and closes it.
 */
public final class NonClosingDataInputStream
extends DataInputStream {
    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }

    public NonClosingDataInputStream(InputStream inputStream) {
        super(inputStream);
    }
}
