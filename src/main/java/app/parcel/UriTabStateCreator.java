/*
 * Rebuilds a UriTabState from a Parcel by reading tagged fields until the end position from
 * ParcelHelper.readHeaderEnd. Field 1 is index, 2 is a Uri read with Uri.CREATOR, 3 is f and 4 is
 * id. Any other field is passed to ParcelHelper.skipUnknownField.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelHelper;

public final class UriTabStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int start = ParcelHelper.readHeaderEnd(parcel);
      int f = 0;
      Uri uri = null;
      int id = 0;
      int index = 0;

      while(parcel.dataPosition() < start) {
         int field = parcel.readInt();
         // The low 16 bits of the header carry the field number.
         char code = (char)field;
         if(code != 1) {
            if(code != 2) {
               if(code != 3) {
                  if(code != 4) {
                     ParcelHelper.skipUnknownField(parcel, field);
                  } else {
                     id = ParcelHelper.readIntValue(parcel, field);
                  }
               } else {
                  f = ParcelHelper.readIntValue(parcel, field);
               }
            } else {
               uri = ParcelHelper.readParcelableValue(parcel, field, Uri.CREATOR);
            }
         } else {
            index = ParcelHelper.readIntValue(parcel, field);
         }
      }

      ParcelHelper.finishHeader(parcel, start);
      // Fields absent from the parcel keep 0 or null, and a repeated field keeps its last value.
      // The constructor order is index, uri, f, id.
      return new UriTabState(index, uri, f, id);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UriTabState[size];
   }
}
