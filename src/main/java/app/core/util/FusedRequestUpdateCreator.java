/*
 * Rebuilds a zzl from a Parcel using the same header-then-fields loop as the request creator.
 * Field 1 is an int state, field 2 a nested zzj read through its own CREATOR, and fields 3 and 4
 * are two IBinders. Unknown ids are skipped, and the reader is checked against the end position
 * before the constructor runs.
 */
package app.core.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

import parcel.ParcelReader;

public final class FusedRequestUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        zzj request = null;
        IBinder binder = null;
        IBinder binder2 = null;
        // When field 1 is absent the state stays 1; the request and both binders stay null if
        // their fields are missing.
        int state = 1;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    state = ParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    // The nested request is parsed recursively through zzj.CREATOR, so its fields
                    // are consumed here before the loop continues.
                    request = ParcelReader.readParcelable(parcel, readInt, zzj.CREATOR);
                    break;
                case 3:
                    binder = ParcelReader.readIBinder(readInt, parcel);
                    break;
                case 4:
                    binder2 = ParcelReader.readIBinder(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.checkFinished(end, parcel);
        return new zzl(state, request, binder, binder2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
