/*
 * Rebuilds a zai from a safe-parcel Parcel. After the object header gives the end position, it
 * reads tagged fields: field 1 is an int and field 2 a zat. Any other id is skipped. Fields absent
 * from the parcel reach the constructor as 0 or null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

import safeparcel.SafeParcelReader;

public final class StatusWithDataCreator implements Parcelable.Creator<zai> {
    public StatusWithDataCreator() {
    }

    @Override
    public final zai[] newArray(int i10) {
        return new zai[i10];
    }

    @Override
    public final zai createFromParcel(Parcel parcel) {
        int n10 = SafeParcelReader.beginObjectHeader(parcel);
        zat zatVar = null;
        int i10 = 0;
        while (parcel.dataPosition() < n10) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the case, so the field id decides which
            // reader runs.
            switch ((char) readInt) {
                case 1:
                    i10 = SafeParcelReader.readInteger(readInt, parcel);
                    break;
                case 2:
                    zatVar = SafeParcelReader.createParcelable(parcel, readInt, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.finishObjectHeader(n10, parcel);
        return new zai(i10, zatVar);
    }
}
