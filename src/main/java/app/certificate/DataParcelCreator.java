/*
 * Rebuilds a ParcelRecord from a parcel holding a sized block of tagged fields. The header gives
 * the block's end, and the low 16 bits of each field header pick text (1), an int (2) or a long
 * (3). Any other field is skipped.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

public final class DataParcelCreator implements Parcelable.Creator
{


    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelHelper.readHeader(parcel);
        String text = null;
        // Fields absent from the parcel keep these defaults: null text, -1 for the long and 0 for
        // the int.
        long longValue = -1L;
        int intValue = 0;
        while( parcel.dataPosition() < end )
        {
            int header = parcel.readInt();
            switch( (char)header )
            {
            default:
                ParcelHelper.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                text = ParcelHelper.readString(parcel, header);
                break;

            case 2: // '\002'
                intValue = ParcelHelper.readInt(parcel, header);
                break;

            case 3: // '\003'
                longValue = ParcelHelper.readLong(parcel, header);
                break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        return new ParcelRecord(text, longValue, intValue);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ParcelRecord[size];
    }
}
