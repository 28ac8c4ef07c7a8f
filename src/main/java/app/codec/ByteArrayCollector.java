/*
 * Appends every value it receives, cast to byte[], to a list supplied by the caller, such as
 * frames from FrameEncoder.
 */
package app.codec;

import java.io.Serializable;
import java.util.ArrayList;

public final class ByteArrayCollector implements Framing.Sink<byte[]> {
    public final ArrayList items;

    public ByteArrayCollector(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void accept(Serializable value) {
        byte[] bytes = (byte[])value;
        this.items.add(bytes);
    }
}
