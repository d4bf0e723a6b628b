/*
 * Decodes image files into downsampled bitmaps on one background thread, keeps them in an LRU
 * cache sized in bytes, and hands results back on the main thread. displayImage picks the path and
 * answers straight from the cache on a hit; on a miss it shows the placeholder and queues a
 * decode. Both routes end in deliver, which either calls the callback or sets the bitmap on the
 * view. The cache and the worker thread belong to each instance, so code that shares one
 * BitmapCache also shares its memory budget and its decode queue.
 */
package com.welnotix.android.widget.image_selector.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads image files as small bitmaps off the main thread and keeps them in memory. The view first
 * shows the default image; the callback gets the bitmap with the source path as its first param.
 */
public class BitmapCache {
    /**
     * Decode target: the sample size doubles only while both sides would stay at or above this
     * after halving, so a 4000x3000 photo decodes at 1/8, as 500x375.
     */
    private static final int MAX_SIDE = 256;

    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }

    /**
     * The budget is one eighth of the heap limit in bytes, capped to int range; sizeOf counts each
     * bitmap's bytes, so eviction follows memory use, not entry count.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * A single worker thread, so decodes run one after another in request order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted to the UI thread, where the ImageView may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Shows thumbPath's bitmap when given, else sourcePath's. */
    public void displayImage(final ImageView imageView, final String thumbPath, final String sourcePath,
                             int defaultResId, final ImageCallback callback) {
        // The thumbnail wins when non-empty, but the callback still receives sourcePath, so the
        // caller can tell which original the bitmap belongs to.
        final String path = !TextUtils.isEmpty(thumbPath) ? thumbPath : sourcePath;
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(defaultResId);
            return;
        }
        // A cache hit is delivered synchronously, with no placeholder shown first.
        Bitmap cached = cache.get(path);
        if (cached != null) {
            deliver(imageView, cached, sourcePath, callback);
            return;
        }
        // The placeholder stays until the decode finishes; if decoding yields null it stays for
        // good and the callback is never called.
        imageView.setImageResource(defaultResId);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(imageView, bitmap, sourcePath, callback);
                    }
                });
            }
        });
    }

    /**
     * When a callback is given the view is left untouched, so the callback must set the bitmap
     * itself.
     */
    private static void deliver(ImageView imageView, Bitmap bitmap, String sourcePath, ImageCallback callback) {
        if (callback != null) {
            callback.imageLoad(imageView, bitmap, sourcePath);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Two passes: the first reads only the dimensions, the second decodes with the chosen
     * power-of-two sample size.
     */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_SIDE && options.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
