/*
 * Builds an uppercase hex id from the current time, a per-process sequence number, the process id
 * and a SHA-1 digest of a key from the IdSource. The last id built is also kept in the static uuid
 * field.
 */
package app.bridge;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
    public static final AtomicLong sequence = new AtomicLong(0);
    /**
     * Static: each constructor call overwrites it with the latest id; toString returns the
     * instance's own id.
     */
    public static String uuid;
    private final String id;

    public UniqueId(IdSource idSource) {
        long time = new Date().getTime();
        // Splits milliseconds into whole seconds and a remainder; for example, 5123 ms gives 5 and
        // 123.
        long j = time / 1000;
        long j2 = time % 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // Seconds are cast to int, so only the low 32 bits fill these four bytes.
        allocate.putInt((int) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        byte[] array = allocate.array();
        byte b3 = array[0];
        byte b4 = array[1];
        byte b5 = array[2];
        byte b6 = array[3];
        byte[] shortBytes = shortBytes(j2);
        byte b7 = shortBytes[0];
        byte b8 = shortBytes[1];
        // The shared counter gives ids built in the same millisecond different bytes; only its low
        // 16 bits are kept, so values repeat every 65536 ids.
        byte[] shortBytes2 = shortBytes(sequence.incrementAndGet());
        byte b9 = shortBytes2[0];
        byte b10 = shortBytes2[1];
        // The process id is cut to a short, keeping its low 16 bits.
        byte[] shortBytes3 = shortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        // seconds, milliseconds, sequence number and process id
        byte[] bArr = {b3, b4, b5, b6, b7, b8, b9, b10, shortBytes3[0], shortBytes3[1]};
        String key = idSource.getKey();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(key.getBytes());
            key = CourseSpeakingViewModel.toHex(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
            key = "";
        }
        String hex = CourseSpeakingViewModel.toHex(bArr);
        Locale locale = Locale.US;
        // Hex characters 0 to 20 of the ten-byte value are joined with the first 12 of the key
        // hash, with no separators, and uppercased under Locale.US.
        id = String.format(locale, "%s%s%s%s", new Object[]{hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), key.substring(0, 12)}).toUpperCase(locale);
        uuid = id;
    }

    /**
     * Keeps the low 16 bits of the value, high byte first; for example, 70000 becomes 4464
     * (0x1170), giving bytes 0x11 and 0x70.
     */
    public static byte[] shortBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) ((int) j));
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return id;
    }
}
