package com.welnotix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images to the public pictures folder, where the gallery finds them.
 */
public class ImageSaveUtil {

    /** The public pictures folder, without a trailing separator. */
    public static String getSaveDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG under fileName in getSaveDir(); with notifyGallery the media
     * scanner is told of the file. Returns the file, or null when nothing was written.
     */
    public static File saveBitmap(Bitmap bitmap, String fileName, Context context, boolean notifyGallery) {
        if (bitmap == null || fileName == null) {
            return null;
        }
        File dir = new File(getSaveDir());
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (notifyGallery && context != null) {
            new MediaScannerConnectionClient(context, file).connectScanner();
        }
        return file;
    }

    /** Saves under a name made from the current time and tells the gallery. */
    public static File saveImage(Bitmap bitmap, Context context) {
        return saveBitmap(bitmap, "IMG_" + System.currentTimeMillis() + ".jpg", context, true);
    }

    public static Bitmap blur(Bitmap bitmap, float radius, boolean canReuseInBitmap) {
        return FastBlur.blur(bitmap, Math.round(radius), canReuseInBitmap);
    }
}
