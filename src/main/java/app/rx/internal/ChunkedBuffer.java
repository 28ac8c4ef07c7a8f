package app.rx.internal;

public final class ChunkedBuffer<T> {

    public int index;
    public final Object[] head = new Object[5];
    public Object[] tail = head;

    // Each chunk holds four values; its last slot links to the next chunk.
    public final void add(T value) {
        int i = index;
        // A full tail gets a new linked chunk, so earlier chunks are never copied.
        if (i == 4) {
            Object[] objArray = new Object[5];
            tail[4] = objArray;
            tail = objArray;
            i = 0;
        }
        tail[i] = value;
        index = i + 1;
    }
}
