/*
 * Adapts java.util.zip.CRC32 to the MessageDigest API under the algorithm name CRC, producing a
 * 4-byte checksum; the update calls feed the running CRC and reset clears it.
 */
package app.analytics2;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class CrcMessageDigest extends MessageDigest {
    public final CRC32 crc;

    public CrcMessageDigest() {
        super("CRC");

        this.crc = new CRC32();
    }

    @Override
    public final void engineUpdate(byte input) {
        crc.update(input);
    }

    @Override
    public final void engineUpdate(byte[] input, int offset, int len) {
        crc.update(input, offset, len);
    }

    @SuppressWarnings("PointlessBitwiseExpression")
    @Override
    public final byte[] engineDigest() {
        byte[] output = new byte[4];
        // getValue holds the checksum in the low 32 bits of a long, so the four masks cover all of
        // it.
        long value = crc.getValue();
        // Writes the value big-endian, so 0x1A2B3C4D yields the bytes 1A 2B 3C 4D.
        output[0] = (byte)((value & 0xff000000L) >> 24);
        output[1] = (byte)((value & 0x00ff0000L) >> 16);
        output[2] = (byte)((value & 0x0000ff00L) >>  8);
        output[3] = (byte)((value & 0x000000ffL) >>  0);
        return output;
    }

    @Override
    public final void engineReset() {
        crc.reset();
    }
}
