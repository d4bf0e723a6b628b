/* Stand-in for the IM SDK (io.rong.common): null-safe Parcel read/write helpers that message contents use. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each value is written as a presence flag (1/0) followed by the value, and read back the same way. */
public class ParcelUtils {
    public static final int EXIST_SEPARATOR = 1;
    public static final int NON_SEPARATOR = 0;

    private static boolean present(Parcel in) {
        return in.readInt() == EXIST_SEPARATOR;
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Double value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeDouble(value);
    }

    public static void writeToParcel(Parcel out, Float value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeFloat(value);
    }

    public static void writeToParcel(Parcel out, Boolean value) {
        writeToParcel(out, value == null ? null : (value ? 1 : 0));
    }

    public static <T extends Parcelable> void writeToParcel(Parcel out, T value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static void writeToParcel(Parcel out, Map<?, ?> value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeMap(value);
    }

    public static void writeToParcel(Parcel out, List<?> value) {
        out.writeInt(value == null ? NON_SEPARATOR : EXIST_SEPARATOR);
        if (value != null) out.writeList(value);
    }

    public static String readFromParcel(Parcel in) {
        return present(in) ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return present(in) ? in.readInt() : 0;
    }

    public static Long readLongFromParcel(Parcel in) {
        return present(in) ? in.readLong() : 0L;
    }

    public static Double readDoubleFromParcel(Parcel in) {
        return present(in) ? in.readDouble() : 0d;
    }

    public static Float readFloatFromParcel(Parcel in) {
        return present(in) ? in.readFloat() : 0f;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        return present(in) ? in.<T>readParcelable(cls.getClassLoader()) : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> readListFromParcel(Parcel in, Class<T> cls) {
        if (!present(in)) return null;
        List<T> list = new ArrayList<>();
        in.readList(list, cls.getClassLoader());
        return list;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> readMapFromParcel(Parcel in) {
        if (!present(in)) return null;
        HashMap<K, V> map = new HashMap<>();
        in.readMap(map, ParcelUtils.class.getClassLoader());
        return map;
    }
}
