/*
 * Rebuilds a zzbe object from a Parcel by reading tagged fields until the end offset fixed before
 * the loop, then passing every collected value to the zzbe constructor. The low 16 bits of each
 * field header pick which local variable receives the value. Ids 1 to 9 are assigned, and any
 * other id is handed to the default helper instead. A field missing from the parcel keeps its
 * starting value, so responsiveness falls back to -1 and not 0, and requestId stays null. newArray
 * supplies typed zzbe arrays for the Parcelable contract.
 */
package app.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;

public final class GeofenceCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      
      double latitude = 0d;
      double longitude = 0d;
      float radius = 0f;
      
      int end = g4.u37f.ޅ(parcel);
      
      int transitionTypes = 0;
      String requestId = null;
      long expirationTime = 0;
      short type = 0;
      int loiteringDelay = 0;
      int responsiveness = -1;
      while (parcel.dataPosition() < end) {
         
         int header = parcel.readInt();
         // Masking with 0xffff keeps only the low 16 bits as the field id, so a header of
         // 0x00080004 dispatches to case 4 and sets latitude.
         switch('\uffff' & header) {
            case 1:
            	requestId = g4.u37f.Ԭ(header, parcel);
                continue;
            case 2:
            	expirationTime = g4.u37f.ށ(header, parcel);
                continue;
            case 3:
               {
                  g4.u37f.އ(parcel, header, 4);
                  // The int is narrowed to short, so a value outside -32768..32767 wraps rather
                  // than failing.
                  type = (short)parcel.readInt();
                  continue;
               }
            case 4:
               {
                  g4.u37f.އ(parcel, header, 8);
                  latitude = parcel.readDouble();
                  continue;
               }
            case 5:
               {
                  g4.u37f.އ(parcel, header, 8);
                  longitude = parcel.readDouble();
                  continue;
               }
            case 6:
            	radius = g4.u37f.ׯ(header, parcel);
                continue;
            case 7:
            	transitionTypes = g4.u37f.ހ(header, parcel);
                continue;
            case 8:
            	loiteringDelay = g4.u37f.ހ(header, parcel);
                continue;
            case 9:
            	responsiveness = g4.u37f.ހ(header, parcel);
                continue;
            default:
            	g4.u37f.ބ(header, parcel);
        }
      }
      
      g4.u37f.ֈ(end, parcel);
      return new zzbe(requestId, transitionTypes, type, latitude, longitude, radius, expirationTime, loiteringDelay, responsiveness);
   }

   public final Object[] newArray(int size) {
      return new zzbe[size];
   }
}
