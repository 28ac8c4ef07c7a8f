/*
 * Static helpers for value coercion, collection merging, token filtering, IME hint lookup, hash
 * mixing, argument checks and JSON adapter lookup, plus Parcel writers sharing one field format.
 * Each field starts with an int holding the field id in the low 16 bits and the size in the high
 * 16; a high half of 0xffff means a separate length int follows, written as 0 by beginHeader and
 * patched by finishHeader once the payload is written. Null values are either skipped or, when
 * optional, written as a header with size 0.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import app.json.adapter.BooleanAdapter;
import app.json.adapter.ByteAdapter;
import app.json.adapter.DoubleAdapter;
import app.json.adapter.FloatAdapter;
import app.json.adapter.IntAdapter;
import app.json.adapter.JsonAdapter;
import app.json.adapter.LongAdapter;
import app.json.adapter.ShortAdapter;
import app.json.adapter.StringAdapter;
import app.token.Token;
import app.util.FilteredList;
import app.util.ValueException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueUtils {
    public static boolean verbose;
    public static boolean strict;

    /**
     * Non-numbers throw ValueException unchecked; sneakyThrow throws itself, so the outer throw
     * never completes.
     */
    public static final Number asNumber(Object $this$asNumber) {
        if ($this$asNumber instanceof Number) {
            return (Number) $this$asNumber;
        }
        throw sneakyThrow(new ValueException("Expected number ,was: " + $this$asNumber));
    }

    /**
     * Empty input returns the first argument as is, even null; a null first argument returns the
     * second collection itself. A LinkedHashSet is updated in place; any other collection is
     * copied, so [a, b] merged with [b, c] gives {a, b, c} in order.
     */
    public static final Collection mergeCollections(Collection $this$merge, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (collection.isEmpty()) {
            return $this$merge;
        }
        if ($this$merge == null) {
            return collection;
        }
        if ($this$merge instanceof LinkedHashSet) {
            ((LinkedHashSet) $this$merge).addAll(collection);
            return $this$merge;
        }
        Collection linkedHashSet = new LinkedHashSet($this$merge);
        linkedHashSet.addAll(collection);
        return linkedHashSet;
    }

    /**
     * Elements must be Token or null, or the cast throws; a new list is returned and the input is
     * left unchanged.
     */
    public static final FilteredList filterValid(ArrayList other) {
        app.util.FilteredList filteredList = new app.util.FilteredList();

        for (Object item : other) {
            Token token = (Token) item;
            if (token != null && token != Token.Kind.NONE) {
                filteredList.add(item);
            }
        }

        return filteredList;
    }

    /**
     * Returns early with no connection or when a hint is already set, so an existing hint is never
     * replaced.
     */
    public static void applyHintText(InputConnection ic, EditorInfo outAttrs, View anchorView) {
        if (ic == null || outAttrs.hintText != null) {
            return;
        }

        // Take the hint from the nearest parent that provides one
        ViewParent parent = anchorView.getParent();
        while (parent instanceof View) {
            if (parent instanceof WithHint) {

                outAttrs.hintText = ((WithHint) parent).getHint();

                return;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Multiplying by a long constant widens to long and narrows back to int, keeping the low 32
     * bits exactly as int overflow would.
     */
    public static int scramble(int value)
    {
        value *= 0xcc9e2d51L;
        value = Integer.rotateLeft(value, 15);
        value *= 0x1b873593L;
        return value;
    }

    /**
     * Zero fails too: checkPositive(0, "count") throws "count > 0 required but it was 0".
     */
    public static void checkPositive(int size, String argName) {
        if (size > 0)
            return;
        throw new IllegalArgumentException(argName + " > 0 required but it was " + size);
    }

    /**
     * A null bundle writes nothing, so the reader sees the field as absent.
     */
    public static void writeBundle(Parcel dest, int mPosition, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeBundle(bundle);
        finishHeader(mPosition, dest);
    }

    public static void writeByteArray(Parcel dest, int mPosition, byte[] b, boolean optional) {
        if (b == null) {
            if (optional) {
                // Writes a header with size 0 so the field reads as present but null.
                writeSmallHeader(dest, mPosition, 0);
            }
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeByteArray(b);
        finishHeader(mPosition, dest);
    }

    public static void writeBinder(Parcel dest, int mPosition, IBinder binder) {
        if (binder == null) {
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeStrongBinder(binder);
        finishHeader(mPosition, dest);
    }

    /**
     * A long always takes 8 bytes, so the size fits the header and no length int is written: field
     * 3 gives 3 | (8 << 16) = 0x00080003.
     */
    public static void writeLongField(Parcel dest, int mPosition, Long l) {
        if (l == null) {
            return;
        }

        writeSmallHeader(dest, mPosition, 8);
        dest.writeLong(l);
    }

    public static void writeParcelable(Parcel dest, int mPosition, Parcelable parcelable, int flags, boolean optional) {
        if (parcelable == null) {
            if (optional) {
                writeSmallHeader(dest, mPosition, 0);
            }
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        parcelable.writeToParcel(dest, flags);
        finishHeader(mPosition, dest);
    }

    public static void writeString(Parcel dest, int mPosition, String s, boolean optional) {
        if (s == null) {
            if (optional) {
                writeSmallHeader(dest, mPosition, 0);
            }
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeString(s);
        finishHeader(mPosition, dest);
    }

    public static void writeStringArray(Parcel dest, int mPosition, String[] array) {
        if (array == null) {
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeStringArray(array);
        finishHeader(mPosition, dest);
    }

    public static void writeStringList(Parcel dest, int mPosition, List arrayList) {
        if (arrayList == null) {
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        dest.writeStringList(arrayList);
        finishHeader(mPosition, dest);
    }

    /**
     * Writes the count, then per element either 0 for null or a length int followed by its data;
     * the length starts as 1, and after writeToParcel the code jumps back to overwrite it with the
     * element's byte size, then returns to the end.
     */
    public static void writeParcelableArray(Parcel dest, int mPosition, Parcelable[] array, int flags) {
        if (array == null) {
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        int N = array.length;
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            Parcelable parcelable = array[i];
            if (parcelable == null) {
                dest.writeInt(0);
            } else {
                int sizePosition = dest.dataPosition();
                dest.writeInt(1);
                int startPosition = dest.dataPosition();
                parcelable.writeToParcel(dest, flags);
                int endPosition = dest.dataPosition();
                dest.setDataPosition(sizePosition);
                dest.writeInt(endPosition - startPosition);
                dest.setDataPosition(endPosition);
            }
        }
        finishHeader(mPosition, dest);
    }

    /**
     * Same layout as writeParcelableArray, but elements are written with flags 0 and must be
     * Parcelable.
     */
    public static void writeParcelableList(Parcel dest, int mPosition, List list, boolean optional) {
        if (list == null) {
            if (optional) {
                writeSmallHeader(dest, mPosition, 0);
            }
            return;
        }

        mPosition = beginHeader(mPosition, dest);
        final int N = list.size();
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                dest.writeInt(0);
            } else {
                int sizePosition = dest.dataPosition();
                dest.writeInt(1);
                int startPosition = dest.dataPosition();
                parcelable.writeToParcel(dest, 0);
                int endPosition = dest.dataPosition();
                dest.setDataPosition(sizePosition);
                dest.writeInt(endPosition - startPosition);
                dest.setDataPosition(endPosition);
            }
        }
        finishHeader(mPosition, dest);
    }

    /**
     * ORing with 0xffff0000 marks a long header and keeps only the low 16 bits of fieldId; the
     * returned position is the payload start just after the length placeholder.
     */
    public static int beginHeader(int fieldId, Parcel dest) {
        dest.writeInt(fieldId | 0xffff0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /**
     * mLength is the payload start from beginHeader: with payload from 108 to 140, it writes 32 at
     * 104 and moves back to 140.
     */
    public static void finishHeader(int mLength, Parcel dest) {
        final int finishPosition = dest.dataPosition();
        dest.setDataPosition(mLength - 4);
        dest.writeInt(finishPosition - mLength);
        dest.setDataPosition(finishPosition);
    }

    /**
     * fieldId and size must each fit in 16 bits, or they overlap in the shared int.
     */
    public static void writeSmallHeader(Parcel dest, int fieldId, int size) {
        dest.writeInt(fieldId | (size << 16));
    }

    /**
     * Matches primitive and boxed forms alike; any other Type, including parameterized ones,
     * yields null.
     */
    public static final JsonAdapter converterFor(Type $this$converterFor) {
        if ($this$converterFor.equals(Byte.TYPE) || $this$converterFor.equals(Byte.class))
            return ByteAdapter.INSTANCE;

        if ($this$converterFor.equals(Short.TYPE) || $this$converterFor.equals(Short.class))
            return ShortAdapter.INSTANCE;

        if ($this$converterFor.equals(Integer.TYPE) || $this$converterFor.equals(Integer.class))
            return IntAdapter.INSTANCE;

        if ($this$converterFor.equals(Long.TYPE) || $this$converterFor.equals(Long.class))
            return LongAdapter.INSTANCE;

        if ($this$converterFor.equals(Float.TYPE) || $this$converterFor.equals(Float.class))
            return FloatAdapter.INSTANCE;

        if ($this$converterFor.equals(Double.TYPE) || $this$converterFor.equals(Double.class))
            return DoubleAdapter.INSTANCE;

        if ($this$converterFor.equals(Boolean.TYPE) || $this$converterFor.equals(Boolean.class))
            return BooleanAdapter.INSTANCE;

        if ($this$converterFor.equals(String.class))
            return StringAdapter.INSTANCE;
        
        return null;
    }

    // Rethrows the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
