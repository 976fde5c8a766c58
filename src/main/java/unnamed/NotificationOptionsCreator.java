/*
 * Rebuilds a NotificationOptions from a field-tagged parcel. After reading the object header for
 * the end offset, it loops over tagged fields: ids 2 to 5 carry a string list, an int array, a
 * long and a string, and ids 6 to 32 each carry one int. Every value lands in a local that starts
 * at zero or null, so a missing field keeps that default. Once the loop ends, the locals are
 * passed to the constructor in field id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;

public final class NotificationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ints for ids 6 through 32, twenty-seven in all, named after their ids; each stays 0
        // unless its field is present.
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field10 = 0;
        int field11 = 0;
        int field12 = 0;
        int field13 = 0;
        int field14 = 0;
        int field15 = 0;
        int field16 = 0;
        int field17 = 0;
        int field18 = 0;
        int field19 = 0;
        int field20 = 0;
        int field21 = 0;
        int field22 = 0;
        int field23 = 0;
        int field24 = 0;
        int field25 = 0;
        int field26 = 0;
        int field27 = 0;
        int field28 = 0;
        int field29 = 0;
        int field30 = 0;
        int field31 = 0;
        int field32 = 0;
        long skipStepMs = 0L;
        // Object-typed fields stay null when absent, so NotificationOptions receives null rather
        // than an empty list or array.
        ArrayList<String> actions = null;
        int[] compatActionIndices = null;
        String targetActivityClassName = null;
        // The returned offset bounds the loop, so reading stops there however much data the parcel
        // holds.
        int end = SafeParcelReader.parseObjectHeader(parcel);
        // Each pass consumes one header plus its payload; the switch picks the reader by field id,
        // so ids may appear in any order.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    actions = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    // Field 3 becomes an int array that is passed to the constructor as it is.
                    compatActionIndices = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 4:
                    // Field 4 is the only long, and it is kept in skipStepMs.
                    skipStepMs = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    targetActivityClassName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // Ids 6 to 32 share one pattern: readInt with the header, stored in the local
                    // whose suffix is the id.
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    field24 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 27:
                    field27 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 28:
                    field28 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 29:
                    field29 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 30:
                    field30 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    field31 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 32:
                    field32 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Ids with no case, such as 1 or 33 and above, are skipped whole so the next
                // header is read from the right position.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel with field 4 set to 10000 and field 7 set to 3 yields skipStepMs 10000
        // and field7 3, while actions, compatActionIndices and targetActivityClassName are null
        // and the other ints are 0.
        return new NotificationOptions(actions, compatActionIndices, skipStepMs, targetActivityClassName, field6, field7, field8, field9,
                field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20,
                field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31,
                field32);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array whose slots are all null.
        return new NotificationOptions[size];
    }
}
