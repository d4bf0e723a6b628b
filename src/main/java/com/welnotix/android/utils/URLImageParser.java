package com.welnotix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;

/**
 * Returns a placeholder of the icon's size at once and fills it with the image when Glide finishes
 * loading. The icon is drawn height * ratio pixels tall, as wide as its aspect ratio gives.
 */
public class URLImageParser implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;
    private final int size;

    public URLImageParser(TextView textView, Context context, int height, float ratio) {
        this.textView = textView;
        this.context = context;
        this.size = Math.max(1, Math.round(height * ratio));
    }

    @Override
    public Drawable getDrawable(String url) {
        final URLDrawable urlDrawable = new URLDrawable();
        // Square until the image is known, so the span keeps its place in the line.
        urlDrawable.setBounds(0, 0, size, size);
        GlideApp.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getHeight() > 0 ? Math.round((float) size * resource.getWidth() / resource.getHeight()) : size;
                urlDrawable.bitmap = resource;
                urlDrawable.setBounds(0, 0, Math.max(1, width), size);
                textView.invalidate();
                // Setting the same text again makes the TextView lay out the image spans with
                // their new size.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    public static class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap = null;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the bitmap has arrived, then scales it into the bounds.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, getBounds(), getPaint());
            }
        }
    }
}
