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
        double doubleField = 0.0d;
        boolean flag8 = false;
        CastMediaOptions castMediaOptions = null;
        int parseObjectHeader = SafeParcelReader.parseObjectHeader(parcel);
        boolean flag6 = false;
        boolean flag4 = false;
        LaunchOptions launchOptions = null;
        String string = null;
        ArrayList<String> stringList = null;
        while (parcel.dataPosition() < parseObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readHeader) {
                case 2:
                    string = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    stringList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, readHeader, LaunchOptions.CREATOR);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    castMediaOptions = SafeParcelReader.createParcelable(parcel, readHeader, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    doubleField = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parseObjectHeader);
        return new CastOptions(string, stringList, flag4, launchOptions, flag6, castMediaOptions, flag8, doubleField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CastOptions[i];
    }
}
