package testsupport;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MMKV keeps its values in native code (libmmkv), which the JVM under Robolectric cannot load.
 * This shadow keeps them in memory instead, one map per MMKV id, emptied before each test; MMKV's
 * own Java code (SharedPreferences, encode/decode) runs over it.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<Long, Map<String, Object>>();

    @RealObject
    private MMKV real;

    @Resetter
    public static void reset() {
        STORES.clear();
    }

    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, h -> new HashMap<String, Object>());
    }

    private static long handleOf(String id) {
        return (id.hashCode() & 0xffffffffL) | (1L << 40);
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleOf("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        return handleOf(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handleOf(id);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private long handle() {
        return ReflectionHelpers.getField(real, "nativeHandle");
    }

    private static boolean put(long handle, String key, Object value) {
        synchronized (STORES) {
            store(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T fallback) {
        synchronized (STORES) {
            Object value = store(handle).get(key);
            try {
                return value == null ? fallback : (T) value;
            } catch (ClassCastException e) {
                return fallback;
            }
        }
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        if (value == null) {
            removeValueForKey(handle, key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String fallback) {
        return get(handle, key, fallback);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        if (value == null) {
            removeValueForKey(handle, key);
            return true;
        }
        return put(handle, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        if (value == null) {
            removeValueForKey(handle, key);
            return true;
        }
        return put(handle, key, value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        synchronized (STORES) {
            return store(handle).containsKey(key);
        }
    }

    @Implementation
    protected long count(long handle) {
        synchronized (STORES) {
            return store(handle).size();
        }
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        synchronized (STORES) {
            store(handle).remove(key);
        }
    }

    @Implementation
    protected String[] allKeys() {
        synchronized (STORES) {
            return new HashSet<String>(store(handle()).keySet()).toArray(new String[0]);
        }
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        synchronized (STORES) {
            for (String key : keys) {
                store(handle()).remove(key);
            }
        }
    }

    @Implementation
    protected void clearAll() {
        synchronized (STORES) {
            store(handle()).clear();
        }
    }
}
