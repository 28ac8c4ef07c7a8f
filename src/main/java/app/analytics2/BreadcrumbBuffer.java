/*
 * Reads breadcrumbs from a byte buffer laid out as a header followed by fixed 512-byte slots, used
 * as a ring of 207 slots. When full is set the ring has wrapped, and slots from count upward are
 * read before the slots below count.
 */
package app.analytics2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.ArrayList;

public final class BreadcrumbBuffer {

    public static final char MAGIC_CHARS[] = {'F', 'C', 'B', 'M'};

    public static final String MAGIC = new String(MAGIC_CHARS);

    public static final int HEADER_CODE = 105987 + (MAGIC_CHARS.length * 2);

    /**
     * Each magic char takes two bytes, so the header is 8 bytes, VERSION_OFFSET is 10 and
     * DATA_OFFSET is 11.
     */
    public static final int HEADER_SIZE = MAGIC_CHARS.length * 2;

    public static final int VERSION_OFFSET = HEADER_SIZE + 2;

    public static final int DATA_OFFSET = HEADER_SIZE + 3;

    public short count;    // The number of breadcrumbs.
    public ByteBuffer buffer;

    public boolean full;

    @Override
    public synchronized String toString() {
        // Once the ring has wrapped, the reported total is 207 whatever count holds.
        short s = 0;
        if (buffer == null) {
            s = 0;
        } else if (full) {
            s = 207;
        } else {
            s = count;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Total number of breadcrumbs: " + s + "\n");
        for (ThreadInfo threadInfo : getBreadcrumbs()) {
            stringBuilder.append(threadInfo.toString());
        }
        return stringBuilder.toString();
    }

    public ThreadInfo readBreadcrumb(int offset) {
        ThreadInfo threadInfo = new ThreadInfo();
        // Slot 3, for example, starts at 3*512 + 11 = 1547.
        int i = (offset * 512) + DATA_OFFSET;
        // Reading moves the position of the shared buffer as a side effect.
        ByteBuffer byteBuffer = buffer;
        ((Buffer) byteBuffer).position(i);
        threadInfo.timeMillis = byteBuffer.getLong();
        // Record layout: an 8-byte time, a 4-byte char count, then the message as two-byte chars
        // starting 12 bytes into the slot.
        int length = byteBuffer.getInt();
        // The char view starts at the buffer's current position, which the two reads above have
        // already moved past the time and the length.
        CharBuffer asCharBuffer = byteBuffer.asCharBuffer();
        ((Buffer) asCharBuffer).limit(length);
        threadInfo.message = asCharBuffer.toString();
        return threadInfo;
    }

    public ArrayList<ThreadInfo> getBreadcrumbs() {
        ArrayList<ThreadInfo> arrayList = new ArrayList<>();
        if (buffer == null) {
            return arrayList;
        }
        if (full) {
            // With count 5 and full set, slots 5..206 are read first, then slots 0..4 in the loop
            // below, giving all 207.
            for (int i = count; i < 207; i++) {
                arrayList.add(readBreadcrumb(i));
            }
        }
        for (int i = 0; i < count; i++) {
            arrayList.add(readBreadcrumb(i));
        }
        return arrayList;
    }
}
