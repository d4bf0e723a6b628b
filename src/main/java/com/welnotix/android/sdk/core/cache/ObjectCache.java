package com.welnotix.android.sdk.core.cache;

import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Two-level object store behind Cache: recent entries stay in memory, and every Serializable
 * value is also written to its own file under the cache dir, so it survives a restart. An entry
 * may carry an expiry time; once that time has passed it reads as absent and is dropped.
 */
public final class ObjectCache {

    private static final String DIR_NAME = "object_cache";

    private static final class Entry implements Serializable {
        private static final long serialVersionUID = 1L;
        final Object value;
        /** Absolute time in ms after which the entry is gone; 0 for none. */
        final long expireAt;

        Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }

        boolean isExpired() {
            return expireAt > 0 && System.currentTimeMillis() > expireAt;
        }
    }

    private final File dir;
    private final LruCache<String, Entry> memory;

    private ObjectCache(int maxEntries, File dir) {
        this.dir = dir;
        this.memory = new LruCache<String, Entry>(maxEntries);
        dir.mkdirs();
    }

    /**
     * The memory part holds about heapFraction of the JVM heap, counted as one kilobyte per entry
     * (at least 64 entries); files go to cacheDir/object_cache.
     */
    public static ObjectCache create(float heapFraction, String cacheDir) {
        long budget = (long) (Runtime.getRuntime().maxMemory() * heapFraction);
        int maxEntries = (int) Math.max(64, Math.min(Integer.MAX_VALUE, budget / 1024));
        return new ObjectCache(maxEntries, new File(cacheDir, DIR_NAME));
    }

    public synchronized void put(String key, Object value) {
        put(key, value, 0);
    }

    /** timeout is a duration in ms from now; 0 or less keeps the entry without expiry. */
    public synchronized void put(String key, Object value, long timeout) {
        if (key == null) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        Entry entry = new Entry(value, timeout > 0 ? System.currentTimeMillis() + timeout : 0);
        memory.put(key, entry);
        if (value instanceof Serializable) {
            writeEntry(key, entry);
        } else {
            fileFor(key).delete();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key, T defaultValue) {
        Entry entry = load(key);
        if (entry == null) {
            return defaultValue;
        }
        return (T) entry.value;
    }

    public synchronized boolean contains(String key) {
        return load(key) != null;
    }

    /** The entry's expiry time in ms, or 0 when it is absent or never expires. */
    public synchronized long getExpireTime(String key) {
        Entry entry = load(key);
        return entry == null ? 0 : entry.expireAt;
    }

    public synchronized void remove(String key) {
        if (key == null) {
            return;
        }
        memory.remove(key);
        fileFor(key).delete();
    }

    public synchronized void delete(String key) {
        remove(key);
    }

    /** Drops every entry, in memory and on disk. */
    public synchronized void clear() {
        memory.evictAll();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Drops the memory copies only; the files stay and are read again on demand. */
    public synchronized void clearMemory() {
        memory.evictAll();
    }

    public synchronized void release() {
        memory.evictAll();
    }

    private Entry load(String key) {
        if (key == null) {
            return null;
        }
        Entry entry = memory.get(key);
        if (entry == null) {
            entry = readEntry(key);
            if (entry != null) {
                memory.put(key, entry);
            }
        }
        if (entry != null && entry.isExpired()) {
            remove(key);
            return null;
        }
        return entry;
    }

    private File fileFor(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    private void writeEntry(String key, Entry entry) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(fileFor(key)));
            out.writeObject(key);
            out.writeObject(entry);
        } catch (Exception e) {
            // A value that cannot be written (a field that is not Serializable) stays in memory only.
            fileFor(key).delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private Entry readEntry(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // Two keys with the same hash and length share a file name; the stored key tells them apart.
            if (!key.equals(in.readObject())) {
                return null;
            }
            return (Entry) in.readObject();
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
