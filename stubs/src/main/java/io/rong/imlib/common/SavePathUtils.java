/* Stand-in for the IM SDK (io.rong.imlib.common): where media files are saved. */
package io.rong.imlib.common;

import java.io.File;

public class SavePathUtils {
    private static String savePath;

    public static void setSavePath(String path) {
        savePath = path;
    }

    /** The configured folder if one was set and exists, else the given default. */
    public static File getSavePath(File defaultDir) {
        if (savePath != null) {
            File dir = new File(savePath);
            if (dir.isDirectory() || dir.mkdirs()) return dir;
        }
        return defaultDir;
    }
}
