package com.welnotix.android.sdk.lib.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes pictures from files and resources no larger than a wanted size: the bounds are read
 * first and the picture is then decoded with the largest power-of-two sample size that still keeps
 * it at least as large as maxWidth x maxHeight (Integer.MAX_VALUE means full size). A missing or
 * unreadable picture gives null.
 */
public class BitmapUtils {

    public static Bitmap decodeFile(String path, int maxWidth, int maxHeight) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap decodeResource(Resources res, int resId, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        try {
            return BitmapFactory.decodeResource(res, resId, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The whole picture at full size. */
    public static Bitmap loadBitmap(String path) {
        return decodeFile(path, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** Instance form of decodeFile for callers that hold a BitmapUtils. */
    public Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        return decodeFile(path, maxWidth, maxHeight);
    }

    /** A recycled bitmap cannot be shown, so it gives null; any other is shown as it is. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return bitmap;
    }

    private static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int sample = 1;
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return sample;
        }
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }
}
