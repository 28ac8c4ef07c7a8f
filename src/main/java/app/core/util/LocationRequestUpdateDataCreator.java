/*
 * Rebuilds a zzbc object from a Parcel by reading tagged fields until the end offset fixed before
 * the loop. Each value is kept by its 16-bit field id, and the object is then constructed from all
 * of them. Ids 1 to 6 carry an int operation, a nested zzba read through zzba.CREATOR, a
 * PendingIntent read through its CREATOR, and three binders. Any other id is handed to the default
 * helper. A missing object field stays null, while the operation defaults to 1.
 */
package app.core.util;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {

      int end = g4.u37f.ޅ(parcel);
      int operation = 1;
      zzba request = null;
      IBinder listenerBinder = null;
      PendingIntent pendingIntent = null;
      IBinder callbackBinder = null;
      IBinder providerBinder = null;
      while(parcel.dataPosition() < end) {
         
         int header = parcel.readInt();
         // Only the low 16 bits select the field, so for example a header of 0x00140002 dispatches
         // to case 2, the nested request.
         switch('\uffff' & header) {
            case 1:
            	 operation = g4.u37f.ހ(header, parcel);
                continue;
            case 2:
            	 request = g4.u37f.ԫ(parcel, header, zzba.CREATOR);
                continue;
            case 3:
            	 listenerBinder = g4.u37f.ؠ(header, parcel);
                continue;
            case 4:
            	 pendingIntent =  g4.u37f.ԫ(parcel, header, PendingIntent.CREATOR);
                continue;
            case 5:
            	 callbackBinder = g4.u37f.ؠ(header, parcel);
                continue;
            case 6:
            	 providerBinder = g4.u37f.ؠ(header, parcel);
                continue;
            default:
            	g4.u37f.ބ(header, parcel);
        }
      }
      
      g4.u37f.ֈ(end, parcel);
      return new zzbc(operation, request, listenerBinder, pendingIntent, callbackBinder, providerBinder);
   }

   public final Object[] newArray(int size) {
      return new zzbc[size];
   }
}
