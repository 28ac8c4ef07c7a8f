/*
 * Wraps each String or byte array in a length-prefixed frame and passes the whole frame to a
 * ByteArrayCollector. Any value that is not a String is cast to byte[].
 */
package app.codec;

import java.io.Serializable;

public final class FrameEncoder implements Framing.Sink {
    public final Framing.Sink sink;

    public FrameEncoder(ByteArrayCollector collector) {
        this.sink = collector;
    }

    @Override
    public final void accept(Serializable value) {
        byte[] frame;
        if (value instanceof String) {
            String str = (String)value;
            String lenStr = String.valueOf(str.length());

            // Header: type marker 0, decimal digits of the length, then a 0xFF terminator
            byte[] prefix = new byte[lenStr.length() + 2];
            prefix[0] = 0;

            for (int i = 0; i < lenStr.length(); i++) {
                // Each decimal digit is stored as its own byte value, not as ASCII; a length of 12
                // gives prefix bytes 0, 1, 2, 0xFF.
                int digit = Character.getNumericValue(lenStr.charAt(i));
                prefix[i + 1] = (byte) digit;
            }

            prefix[lenStr.length() + 1] = (byte) 255;

            byte[] payload = new byte[str.length()];
            for (int i = 0; i < str.length(); i++) {
                // One byte per char, taken from the low 8 bits of the code point at each index.
                // "hi" (length 2) yields the frame 0, 2, 0xFF, 'h', 'i'.
                payload[i] = (byte) str.codePointAt(i);
            }

            byte[][] inputBuffers = new byte[][] { prefix, payload };
            frame = AppUtils.concatBytes(inputBuffers);
            this.sink.accept(frame);
        } else {
            byte[] data = (byte[])value;
            String lenStr = String.valueOf(data.length);

            // Header: type marker 1, decimal digits of the length, then a 0xFF terminator
            byte[] prefix = new byte[lenStr.length() + 2];
            prefix[0] = 1;

            for (int i = 0; i < lenStr.length(); i++) {
                int digit = Character.getNumericValue(lenStr.charAt(i));
                prefix[i + 1] = (byte) digit;
            }

            prefix[lenStr.length() + 1] = (byte) 255;

            byte[][] buffers = new byte[][] { prefix, data };
            // A 300-byte array gives the prefix 1, 3, 0, 0, 0xFF followed by the 300 data bytes.
            frame = AppUtils.concatBytes(buffers);
            this.sink.accept(frame);
        }
    }
}
