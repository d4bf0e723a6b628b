// Stand-in for SVGAPlayer-Android 2.x: the on-disk cache of downloaded .svga files (a folder
// under the app's cache dir, files named by the MD5 of their URL).
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

public final class SVGACache {
    public enum Type { DEFAULT, FILE }

    public static final SVGACache INSTANCE = new SVGACache();

    private Type type = Type.DEFAULT;
    private String cacheDir = "/";

    private SVGACache() {}

    public void onCreate(Context context) { onCreate(context, Type.DEFAULT); }

    public void onCreate(Context context, Type type) {
        if (isInitialized() || context == null) return;
        cacheDir = context.getCacheDir().getAbsolutePath() + "/svga/";
        File dir = new File(cacheDir);
        if (!dir.exists()) dir.mkdirs();
        this.type = type;
    }

    public boolean isInitialized() { return !"/".equals(cacheDir) && new File(cacheDir).exists(); }

    public boolean isDefaultCache() { return type == Type.DEFAULT; }

    /**
     * Looks only for the key's .svga file, whatever the type; for the default type, the library
     * checks a folder named by the key.
     */
    public boolean isCached(String cacheKey) {
        return isInitialized() && buildCacheFile(cacheKey).exists();
    }

    public String buildCacheKey(URL url) { return buildCacheKey(url.toString()); }

    public String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(str.hashCode());
        }
    }

    public File buildCacheFile(String cacheKey) { return new File(cacheDir + cacheKey + ".svga"); }

    public void clearCache() {
        File[] files = new File(cacheDir).listFiles();
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
