/*
 * Rebuilds a ProxyRequest from a safe-parcel encoded Parcel. It reads the object header to find
 * where the object ends, reads tagged fields until that position, and builds the request from
 * whatever fields it found.
 */
package app.proxy.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        long j = 0;
        byte[] bArr = null;
        String str = null;
        Bundle bundle = null;
        // Fields may arrive in any order; a field that never appears keeps its default of 0 or
        // null, and a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(readInt, parcel);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(readInt, parcel);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(readInt, parcel);
                    break;
                case 4:
                    bArr = SafeParcelReader.createByteArray(readInt, parcel);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(readInt, parcel);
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
        // The constructor order differs from the id order: field 1000 comes first, then fields 1
        // to 5.
        return new ProxyRequest(i, str, i2, j, bArr, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProxyRequest[i];
    }
}
