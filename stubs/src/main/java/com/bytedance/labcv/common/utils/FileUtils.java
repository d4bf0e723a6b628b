// Stand-in for the ByteDance labcv effect SDK: file helpers.
package com.bytedance.labcv.common.utils;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private FileUtils() {}

    /** Deletes a file or a folder with all it holds. */
    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        return file.delete();
    }

    /** Copies the asset file or folder {@code path} into {@code destDir}, keeping its name. */
    public static void copyAssets(AssetManager assets, String path, String destDir) throws IOException {
        String[] children = assets.list(path);
        File dest = new File(destDir, new File(path).getName());
        if (children == null || children.length == 0) {
            dest.getParentFile().mkdirs();
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            return;
        }
        dest.mkdirs();
        for (String child : children) {
            copyAssets(assets, path + "/" + child, dest.getAbsolutePath());
        }
    }
}
