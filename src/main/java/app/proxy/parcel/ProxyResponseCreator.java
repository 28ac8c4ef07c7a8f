/*
 * Rebuilds a ProxyResponse from a safe-parcel encoded Parcel. It reads the object header to find
 * where the object ends, reads tagged fields until that position, and builds the response from
 * whatever fields it found.
 */
package app.proxy.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] bArr = null;
        // Fields may arrive in any order; a field that never appears keeps its default of 0 or
        // null, and a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 2:
                    // The pending intent is nested inside this object's data and is rebuilt with
                    // its own CREATOR.
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(readInt, parcel);
                    break;
                case 5:
                    bArr = SafeParcelReader.createByteArray(readInt, parcel);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so parcels that carry extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(end, parcel);
        // The arguments take field 1000 first, then ids 1 to 5 in order.
        return new ProxyResponse(i, i2, pendingIntent, i3, bundle, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProxyResponse[i];
    }
}
