/*
 * Produces compact time-based IDs: the current epoch milliseconds in base 64, plus a counter
 * suffix when several IDs fall in the same millisecond.
 */
package app.idgen;

import java.util.Date;
import java.util.HashMap;

public final class IdGenerator {

    public static final char[] DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int BASE = DIGITS.length;
    public static final HashMap decodeMap = new HashMap(BASE);

    static {
        // maps each digit character back to its value
        for (int i = 0; i < BASE; i++) {
            decodeMap.put(DIGITS[i], i);
        }
    }

    /**
     * num must be non-negative. The do-while emits at least one digit, so 0 gives 0. 100 yields 36
     * (a) and then 1, read back as 1a.
     */
    public static String encode(long num) {
        StringBuilder sb = new StringBuilder();
        do {
            int i = (int) (num % BASE);
            sb.insert(0, DIGITS[i]);
            num = num / BASE;
        } while (num > 0);
        return sb.toString();
    }

    public static int counter = 0;
    public static String lastTimestamp;

    public static String nextId() {
        // Using the timestamp as ID
        String utc = encode(new Date().getTime()); // now
        if (!utc.equals(lastTimestamp)) {
            counter = 0; // reset to init when new timestamp
            lastTimestamp = utc;
            return utc;
        }
        // Repeats within one millisecond get .0, then .1, and so on, until the timestamp changes.
        return utc + "." + encode(counter++);
    }

}
