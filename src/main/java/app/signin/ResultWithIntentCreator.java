/*
 * Rebuilds a zaa from a safe-parcel Parcel by reading tagged fields up to the end position given
 * by the object header. Field 1 and field 2 are ints and field 3 is an Intent. Unknown ids are
 * skipped, and any absent field stays 0 or null.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

import safeparcel.SafeParcelReader;

public final class ResultWithIntentCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa[] newArray(int i10) {
        return new zaa[i10];
    }

    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int n10 = SafeParcelReader.beginObjectHeader(parcel);
        int i10 = 0;
        Intent intent = null;
        int i11 = 0;
        while (parcel.dataPosition() < n10) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i10 = SafeParcelReader.readInteger(readInt, parcel);
                    break;
                case 2:
                    i11 = SafeParcelReader.readInteger(readInt, parcel);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Note the constructor order: field 1, then field 2, then the Intent, which differs from
        // the order the locals are declared.
        SafeParcelReader.finishObjectHeader(n10, parcel);
        return new zaa(i10, i11, intent);
    }
}
