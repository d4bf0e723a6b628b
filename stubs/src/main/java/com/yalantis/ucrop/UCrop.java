// Stand-in for uCrop (lucksiege fork, com.yalantis.ucrop). There is no crop screen: start() loads
// the source (through the image engine when set), cuts the centred region of the requested
// aspect ratio, scales it within the max result size, writes it to the destination and hands the
// result to the fragment's onActivityResult as the crop screen would (output Uri under
// MediaStore.EXTRA_OUTPUT, or RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, @Nullable ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) { return of(source, destination, null); }

    public UCrop withOptions(@NonNull Options options) {
        this.options = options;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        options.withAspectRatio(x, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        options.withMaxResultSize(width, height);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) { imageEngine = engine; }

    @Nullable
    public static Uri getOutput(@NonNull Intent intent) { return intent.getParcelableExtra(EXTRA_OUTPUT_URI); }

    @Nullable
    public static Throwable getError(@NonNull Intent result) { return (Throwable) result.getSerializableExtra(EXTRA_ERROR); }

    public void start(@NonNull Context context, @NonNull Fragment fragment) { start(context, fragment, REQUEST_CROP); }

    /**
     * Unlike uCrop, which opens its crop screen through the fragment's startActivityForResult,
     * this stub shows no screen: it crops at once on its own thread and then calls the fragment's
     * onActivityResult directly on the main thread.
     */
    @SuppressWarnings("deprecation")
    public void start(@NonNull Context context, @NonNull final Fragment fragment, final int requestCode) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        UCropImageEngine.OnCallbackListener<Bitmap> onBitmap = bitmap -> {
            if (done.getAndSet(true)) return;
            new Thread(() -> {
            Intent data = new Intent();
            int code;
            try {
                Bitmap src = bitmap != null ? bitmap : decode(app);
                if (src == null) throw new IllegalStateException("Cannot decode " + source);
                Bitmap out = crop(src);
                try (OutputStream os = app.getContentResolver().openOutputStream(destination)) {
                    if (os == null) throw new IllegalStateException("Cannot write " + destination);
                    boolean png = destination.toString().toLowerCase().endsWith(".png");
                    out.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, options.compressionQuality, os);
                }
                data.putExtra(EXTRA_OUTPUT_URI, destination);
                data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth());
                data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight());
                data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, out.getWidth() / (float) out.getHeight());
                code = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                code = RESULT_ERROR;
            }
            final int resultCode = code;
            main.post(() -> fragment.onActivityResult(requestCode, resultCode, data));
            }, "UCrop").start();
        };
        if (imageEngine != null) {
            int max = Math.max(options.maxWidth, options.maxHeight);
            imageEngine.loadImage(context, source, max > 0 ? max * 2 : 2048, max > 0 ? max * 2 : 2048, onBitmap);
        } else {
            onBitmap.onCall(null);
        }
    }

    private Bitmap decode(Context context) throws Exception {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The largest centred region of the aspect ratio (whole image when free), within the max size. */
    private Bitmap crop(Bitmap src) {
        // The region is always the largest centred one of the ratio, where uCrop's screen lets the
        // user move and scale it.
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = h;
        if (options.aspectX > 0 && options.aspectY > 0) {
            float ratio = options.aspectX / options.aspectY;
            if (w / (float) h > ratio) cw = Math.round(h * ratio); else ch = Math.round(w / ratio);
        }
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        if (options.maxWidth > 0 && options.maxHeight > 0 && (out.getWidth() > options.maxWidth || out.getHeight() > options.maxHeight)) {
            float scale = Math.min(options.maxWidth / (float) out.getWidth(), options.maxHeight / (float) out.getHeight());
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(out.getWidth() * scale)), Math.max(1, Math.round(out.getHeight() * scale)), true);
        }
        return out;
    }

    /** Crop settings; those the stand-in has no screen for are kept in the bundle only. */
    public static class Options {
        private final Bundle bundle = new Bundle();
        float aspectX, aspectY;
        int maxWidth, maxHeight;
        int compressionQuality = 90;

        @NonNull public Bundle getOptionBundle() { return bundle; }

        public void withAspectRatio(float x, float y) { aspectX = x; aspectY = y; }

        public void withMaxResultSize(int width, int height) { maxWidth = width; maxHeight = height; }

        public void setCompressionQuality(int quality) { compressionQuality = quality; }

        /**
         * These settings only go into the bundle, which nothing here reads, whereas uCrop's crop
         * screen applies them.
         */
        public void setHideBottomControls(boolean hide) { bundle.putBoolean("HideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("FreeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { bundle.putBoolean("ShowCropFrame", show); }

        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("CircleDimmedLayer", circle); }

        public void setCropOutputPathDir(String dir) { bundle.putString("CropOutputPathDir", dir); }

        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("CropDragSmoothToCenter", smooth); }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArrayList("SkipCropMimeType", mimeTypes == null ? null : new ArrayList<>(java.util.Arrays.asList(mimeTypes)));
        }

        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("ForbidCropGifWebp", forbid); }

        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("ForbidSkipMultipleCrop", forbid); }

        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat("MaxScaleMultiplier", multiplier); }

        public void isDarkStatusBarBlack(boolean black) { bundle.putBoolean("DarkStatusBarBlack", black); }
    }
}
