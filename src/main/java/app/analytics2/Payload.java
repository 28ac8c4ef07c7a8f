/*
 * Holds a payload made of a data block, a header block, a compression flag and a version number.
 * Its nested Serializer turns it into a fixed binary layout and back, using big-endian primitives.
 * Both sides use non-closing wrappers, so the caller's stream stays open afterwards.
 */
package app.analytics2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Payload {
    public final byte[] data;
    public final byte[] header;
    public final boolean compressed;
    public final int version;

    public Payload(int version, boolean compressed, byte[] header, byte[] data) {
        this.data = data;
        this.header = header;
        this.compressed = compressed;
        this.version = version;
    }

    // Layout: compressed flag, length-prefixed data, length-prefixed header, version.
    public static final class Serializer
    implements Reader2 {
        @Override
        public final Object read(InputStream inputStream) throws IOException {
            // Fields must be read in exactly the order write emits them, or every later field is
            // misread.
            DataInputStream dataInputStream = new NonClosingDataInputStream(inputStream);
            boolean compressed = dataInputStream.readBoolean();
            byte[] headerBytes = null;
            byte[] dataBytes = null;
            int n = dataInputStream.readInt();
            // A length of zero or less leaves the array null, so an empty array written out reads
            // back as null.
            if (n > 0) {
                dataBytes = new byte[n];
                dataInputStream.readFully(dataBytes, 0, n);
            }
            // The length variable is reused here for the header block, which follows the data
            // block.
            if ((n = dataInputStream.readInt()) > 0) {
                headerBytes = new byte[n];
                dataInputStream.readFully(headerBytes, 0, n);
            }
            // Worked example: 3 data bytes with no header and version 2 take 1 + 4 + 3 + 4 + 4 =
            // 16 bytes.
            n = dataInputStream.readInt();
            return new Payload(n, compressed, headerBytes, dataBytes);
        }

        @Override
        public final void write(OutputStream outputStream, Object object) throws IOException {
            // A null object writes nothing at all, not even the flag.
            if (object == null) {
                return;
            }
            NonClosingDataOutputStream dataOutputStream = new NonClosingDataOutputStream(outputStream);
            Payload payload = (Payload)object;
            dataOutputStream.writeBoolean(payload.compressed);
            // A null array is written as length 0 with no bytes, the same as an empty one.
            if (payload.data == null) {
                dataOutputStream.writeInt(0);
            } else {
                dataOutputStream.writeInt(payload.data.length);
                dataOutputStream.write(payload.data);
            }
            if (payload.header == null) {
                dataOutputStream.writeInt(0);
            } else {
                dataOutputStream.writeInt(payload.header.length);
                dataOutputStream.write(payload.header);
            }
            dataOutputStream.writeInt(payload.version);
            // Flushing pushes buffered bytes through, since the wrapper is never closed.
            dataOutputStream.flush();
        }
    }

}
