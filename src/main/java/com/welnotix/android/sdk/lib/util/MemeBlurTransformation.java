/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and blurs the smaller
 * copy with FastBlur at the given radius. equals, hashCode and updateDiskCacheKey all derive from
 * radius and sampling, so Glide's caches treat instances with equal parameters as the same
 * transformation.
 */
package com.welnotix.android.sdk.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class MemeBlurTransformation extends BitmapTransformation {

    private static final int version = 1;
    private static final String transformationId = "jp.wasabeef.glide.transformations.BlurTransformation." + version;

    /**
     * Defaults are radius 25 and sampling 1, which keeps the full size.
     */
    private static int defaultRadius = 25;
    private static int defaultSampling = 1;

    private int radius;
    private int sampling;

    public MemeBlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public MemeBlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    public MemeBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: width 1000 with sampling 4 gives 250; sampling must be at least 1,
        // since 0 throws ArithmeticException.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source drawn at 0,0 fill the smaller
        // bitmap, and bitmap filtering smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // Passing true lets FastBlur reuse the pooled bitmap for the blur; the result keeps the
        // reduced scaledWidth by scaledHeight size.
        return FastBlur.blur(bitmap, radius, true);
    }

    /**
     * copy bitmap密度至目标bitmap
     */
    void copyDensity(@NonNull Bitmap from, @NonNull Bitmap to) {
        to.setDensity(from.getDensity());
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MemeBlurTransformation) {
            MemeBlurTransformation other = (MemeBlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With the defaults this is the id's hash plus 25000 plus 10.
        return transformationId.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the id followed by the radius and sampling digits, e.g. the id then "25"
        // then "1", encoded with Glide's CHARSET.
        messageDigest.update((transformationId + radius + sampling).getBytes(CHARSET));
    }
}
