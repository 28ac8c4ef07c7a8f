/*
 * Rebuilds a zag from a safe-parcel Parcel. It reads tagged fields until the end position from the
 * object header: field 1 is a typed list and field 2 a string. Any other id is skipped, so a field
 * absent from the parcel is passed to the constructor as null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class ScopeListCreator implements Parcelable.Creator<zag> {
    @Override
    public final zag[] newArray(int i10) {
        return new zag[i10];
    }

    @Override
    public final zag createFromParcel(Parcel parcel) {
        int n10 = SafeParcelReader.beginObjectHeader(parcel);
        ArrayList list = null;
        String str = null;
        while (parcel.dataPosition() < n10) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    list = SafeParcelReader.readTypedList(readInt, parcel);
                    break;
                case 2:
                    str = SafeParcelReader.readString(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.finishObjectHeader(n10, parcel);
        return new zag(list, str);
    }
}
