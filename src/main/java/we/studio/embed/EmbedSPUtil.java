package we.studio.embed;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's key-value store. The SDK is never handed a Context in this build, so the values live
 * in memory for the life of the process.
 */
class EmbedSPUtil {
    private static final Map<String, Object> VALUES = new HashMap<>();

    static synchronized void put(String key, Object value) {
        VALUES.put(key, value);
    }

    /** The stored value, or defaultValue when the key is absent. */
    static synchronized Object get(String key, Object defaultValue) {
        return VALUES.containsKey(key) ? VALUES.get(key) : defaultValue;
    }

    static synchronized boolean contains(String key) {
        return VALUES.containsKey(key);
    }

    static synchronized void remove(String key) {
        VALUES.remove(key);
    }

    static synchronized Map<String, ?> getAll() {
        return new HashMap<>(VALUES);
    }
}
