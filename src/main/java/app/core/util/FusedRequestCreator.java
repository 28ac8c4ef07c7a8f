/*
 * Rebuilds a zzj object from a Parcel in a tagged-field layout: the header gives the end position,
 * then each field header's id picks the reader. Ids 1 to 3 fill a zzs, a ClientIdentity list and a
 * string, and any other id is skipped.
 */
package app.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import parcel.ParcelReader;

import java.util.List;

public final class FusedRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        // The zzs and list start from static defaults on zzj, so a parcel that omits field 1 or 2
        // still produces a usable object, while an omitted field 3 leaves the string null.
        zzs zzsVar = zzj.ޱ;
        String str = null;
        List list = zzj.ޥ;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    zzsVar = ParcelReader.readParcelable(parcel, readInt, zzs.CREATOR);
                    break;
                case 2:
                    list = ParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.createString(readInt, parcel);
                    break;
                default:
                    // Skipping rather than failing lets parcels with extra field ids still be
                    // read.
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader.checkFinished(readHeader, parcel);
        return new zzj(zzsVar, list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
