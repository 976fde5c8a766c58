package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Stand-in for the Cast SDK's reader of its option parcels. Each field starts with a header int: the
 * field id in its low 16 bits and the field's size in the high 16, or 0xffff there and the size in
 * the next int. An object starts with such a header too, whose size covers all its fields.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static class ParseException extends RuntimeException {
        ParseException(String message) {
            super(message);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xffff ? parcel.readInt() : size;
    }

    /** Reads the object's header and returns the position where the object ends. */
    public static int parseObjectHeader(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("object of " + size + " bytes at " + start + " overruns the parcel of " + parcel.dataSize());
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("object read to " + parcel.dataPosition() + ", its header says " + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    public static double readDouble(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        double value = parcel.readDouble();
        parcel.setDataPosition(end);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::readString);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::createStringArrayList);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return readObject(parcel, header, Parcel::createIntArray);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readObject(parcel, header, creator::createFromParcel);
    }

    /** Reads an object field with reader and moves to the field's end; an empty field is null. */
    private static <T> T readObject(Parcel parcel, int header, Function<Parcel, T> reader) {
        int end = fieldEnd(parcel, header);
        if (end == parcel.dataPosition()) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    /** The position where the field whose header was just read ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }
}
