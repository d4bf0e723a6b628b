/*
 * Supplies drawables for images in HTML text shown in a TextView. Each getDrawable call returns an
 * empty drawable at once and starts an asynchronous Glide bitmap load. When the bitmap arrives, it
 * is stored in that same drawable, the bounds are set to its pixel size, and the TextView's text
 * is set again so the image takes up space.
 */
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

public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;
    private Context context;
    /**
     * Holds only the drawable from the most recent getDrawable call; each load callback captures
     * its own local instead.
     */
    private URLDrawable drawable = null;

    public HtmlImageGetter(Context context, TextView textView) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String url) {

        // 每张图片的回调只填充自己的drawable
        final URLDrawable urlDrawable = new URLDrawable();
        drawable = urlDrawable;
        GlideApp.with(context).asBitmap().load(url).optionalCenterInside().placeholder(com.elvedor.android.R.drawable.app_icon).into(new SimpleTarget() {

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                setBitmap((Bitmap) resource, transition);
            }

            public void setBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                urlDrawable.bitmap = resource;
                // Until this point the bounds are empty, so the image occupies no space; for
                // example, a 200×100 bitmap gets bounds 0,0,200,100.
                urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                textView.invalidate();
                // Setting the same text again makes the view lay out its spans with the new
                // bounds; invalidate alone only redraws.
                textView.setText(textView.getText());
            }
        });
        return drawable;

    }

    public class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap = null;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // The loaded bitmap is drawn unscaled at the origin with this drawable's paint; before
            // the load finishes, nothing extra is drawn.
            if (bitmap != null)
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
