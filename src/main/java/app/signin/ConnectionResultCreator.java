/*
 * Rebuilds a zak from a Parcel in the safe-parcel layout. The header read first gives the end
 * position of the object, and tagged fields are read until the parcel reaches it. Field 1 is an
 * int, 2 a ConnectionResult and 3 a zav. Other field ids are skipped, so a missing field keeps its
 * default of 0 or null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator<zak> {
    @Override
    public final zak[] newArray(int i10) {
        return new zak[i10];
    }

    @Override
    public final zak createFromParcel(Parcel parcel) {
        int n10 = SafeParcelReader.beginObjectHeader(parcel);
        int i10 = 0;
        ConnectionResult connectionResult = null;
        zav zavVar = null;
        while (parcel.dataPosition() < n10) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits, which the switch uses as the field id;
            // the full header value still goes to each reader.
            switch ((char) readInt) {
                case 1:
                    i10 = SafeParcelReader.readInteger(readInt, parcel);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 3:
                    zavVar = SafeParcelReader.createParcelable(parcel, readInt, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.finishObjectHeader(n10, parcel);
        return new zak(i10, connectionResult, zavVar);
    }
}
