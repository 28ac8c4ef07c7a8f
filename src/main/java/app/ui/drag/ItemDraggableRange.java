/*
 * Immutable inclusive range of positions whose constructor rejects a start greater than the end;
 * contains accepts both ends, so a range built as (2, 2) contains exactly position 2 and (3, 5)
 * contains 3, 4 and 5.
 */
package app.ui.drag;

import androidx.annotation.NonNull;

final public class ItemDraggableRange
{
    public final int start;
    public final int end;

    public ItemDraggableRange(int start, int end)
    {
        if (start > end) {
            throw new IllegalArgumentException("end position (= " + end + ") is smaller than start position (=" + start + ")");
        }

        this.start = start;
        this.end = end;
    }

    @NonNull
    @Override
    public final String toString() {
        return "ItemDraggableRange{mStart=" + start + ", mEnd=" + end + "}";
    }

    public final boolean contains(int position) {
        return (position >= start && position <= end);
    }
}
