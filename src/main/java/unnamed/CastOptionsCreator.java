/*
 * Rebuilds a CastOptions from a parcel in the field-tagged layout read by SafeParcelReader. It
 * reads the object header to get the end offset, then reads one tagged field at a time until that
 * offset, storing each value in a local that starts at its default. After the loop the locals go
 * to the CastOptions constructor in field id order, 2 through 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;

public final class CastOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local keeps this default when its field is missing from the parcel: 0.0, false or
        // null.
        double volumeDelta = 0.0d;
        boolean enableReconnectionService = false;
        CastMediaOptions castMediaOptions = null;
        // The returned offset is where this object's fields stop, and the loop below reads up to
        // it.
        int end = SafeParcelReader.parseObjectHeader(parcel);
        boolean resumeSavedSession = false;
        boolean stopReceiverApplicationWhenEndingSession = false;
        LaunchOptions launchOptions = null;
        String receiverApplicationId = null;
        ArrayList<String> supportedNamespaces = null;
        // Fields can arrive in any order, since each read is chosen by the id in its own header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    receiverApplicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    supportedNamespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    stopReceiverApplicationWhenEndingSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    castMediaOptions = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    enableReconnectionService = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    volumeDelta = SafeParcelReader.readDouble(parcel, header);
                    break;
                // Ids without a case, such as 1 or anything above 9, are skipped whole so the
                // following header is read from the right position.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Receives the same end offset once the loop has stopped.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel holding only fields 2 and 9 gives the application id and volumeDelta,
        // with null namespaces, null launch and media options, and all three flags false.
        return new CastOptions(receiverApplicationId, supportedNamespaces, stopReceiverApplicationWhenEndingSession,
                launchOptions, resumeSavedSession, castMediaOptions, enableReconnectionService, volumeDelta);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start out null.
        return new CastOptions[size];
    }
}
