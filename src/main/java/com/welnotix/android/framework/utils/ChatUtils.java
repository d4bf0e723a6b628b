/*
 * Keeps decoded chat icons in one shared instance: bitmaps in an LRU cache bounded by memory, and
 * GIF drawables in a map that nothing here trims.
 */
package com.welnotix.android.framework.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 聊天区图标(等级、表情)解码后的缓存, 位图按大小限额, gif 按 key 保留。
 */
public class ChatUtils {
    private static final ChatUtils INSTANCE = new ChatUtils();

    /**
     * The limit is 8 MiB counted in bytes through sizeOf, so a 100x100 ARGB_8888 bitmap counts
     * 40,000 bytes. Least recently used entries are dropped past the limit.
     */
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final Map<String, GifDrawable> gifs = new HashMap<>();

    public static ChatUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String key) {
        return key == null ? null : bitmaps.get(key);
    }

    public Bitmap getBitmap(int resId) {
        // Int ids become their decimal text, so id 123 and key "123" name the same entry.
        return getBitmap(String.valueOf(resId));
    }

    public void putBitmap(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            bitmaps.put(key, bitmap);
        }
    }

    public void putBitmap(int resId, Bitmap bitmap) {
        putBitmap(String.valueOf(resId), bitmap);
    }

    /**
     * The GIF map is a plain HashMap, so both GIF methods synchronize on this instance.
     */
    public synchronized GifDrawable getGif(String key) {
        return key == null ? null : gifs.get(key);
    }

    public GifDrawable getGif(int resId, int height) {
        // GIFs decoded at different heights are kept apart: resource 42 at height 20 uses key
        // "42_h20".
        return getGif(resId + "_h" + height);
    }

    public synchronized void putGif(String key, GifDrawable gif) {
        if (key != null && gif != null) {
            gifs.put(key, gif);
        }
    }

    public void putGif(int resId, GifDrawable gif, int height) {
        putGif(resId + "_h" + height, gif);
    }
}
