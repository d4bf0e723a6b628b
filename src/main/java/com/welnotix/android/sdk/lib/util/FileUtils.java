package com.welnotix.android.sdk.lib.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: delete, rename, create, names and extensions taken from paths and URLs, and
 * writing a stream to a file.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file, or the folder with all it holds; true when nothing is left. */
    public static boolean deleteFile(String path) {
        return path == null || deleteDir(new File(path));
    }

    public static boolean deleteDir(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }

    /** Moves from to to, replacing what is there. */
    public static boolean renameFile(String from, String to) {
        File source = new File(from);
        File target = new File(to);
        if (!source.exists()) {
            return false;
        }
        File backup = null;
        if (target.exists()) {
            backup = new File(target.getPath() + "." + System.nanoTime() + ".tmp");
            if (!target.renameTo(backup)) {
                backup = null;
                deleteDir(target);
            }
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean moved = source.renameTo(target);
        if (backup != null) {
            if (moved) {
                deleteDir(backup);
            } else {
                backup.renameTo(target);
            }
        }
        return moved;
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** The folder at path, or null when there is none. */
    public static File getDirectory(String path) {
        File dir = path == null ? null : new File(path);
        return dir != null && dir.isDirectory() ? dir : null;
    }

    /** Creates the file (and its folders) when missing; null when that fails. */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** The last path segment of the URL, without query or fragment. */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** The extension after the last dot of the name, without the dot; "" when none. */
    public static String getFileExtension(String path) {
        String name = getFileNameFromUrl(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }


    /** Writes the whole stream to the file (replacing it) and closes the stream. */
    public static boolean writeStreamToFile(InputStream in, String path) {
        if (in == null) {
            return false;
        }
        if (createFile(path) == null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            return false;
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The whole file as UTF-8 text, or null when it is missing or unreadable. */
    public static String readFileContent(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes content as UTF-8, replacing the file and creating its folder; false on failure. */
    public static boolean writeFileContent(String content, String path) {
        if (content == null || path == null) {
            return false;
        }
        File file = createFile(path);
        if (file == null) {
            return false;
        }
        try {
            java.nio.file.Files.write(file.toPath(), content.getBytes("UTF-8"));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
