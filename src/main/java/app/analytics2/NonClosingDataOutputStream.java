package app.analytics2;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Lets Payload.Serializer write primitives to a caller's stream without ending it. The caller
 * still owns the stream and closes it.
 */
public final class NonClosingDataOutputStream
extends DataOutputStream {
    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }

    public NonClosingDataOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
