/*
 * ImageView that can fill itself with a blurred copy of a remote picture and recolors its
 * background when the app theme changes. onThemeChange replaces the picture URL with
 * LiveCommonData's default and picks a background color per theme. setBackGroundBlur loads the URL
 * through Glide as a small bitmap. setBitmapForImage then blurs it with FastBlur and falls back to
 * a loading drawable when blurring fails.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.GlideRequest;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.theme_manager.OnThemeChangeObserver;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.FastBlur;
import com.elvedor.android.R;

public class BlurImageView extends ImageView implements OnThemeChangeObserver {

    private int blurRadius = 0;
    private String imageUrl = "http://img.example/58/2/69536250_10.jpg?v=1538920631094";

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThemeStyle(0);
    }

    public BlurImageView(Context context) {
        super(context);
        setThemeStyle(0);
    }


    /**
     * Sets the load size to 20 scaled by DisplayUtils.autoSizeInt, plus a solid drawing-cache
     * background color; both constructors call it with 0.
     */
    public void setThemeStyle(int themeStyle) {

        blurRadius = DisplayUtils.autoSizeInt(20);


        final String defColor = "#00ff00";
        setDrawingCacheBackgroundColor(Color.parseColor(defColor));

    }

    @Override
    public void onThemeChange(ThemeEnum themeEnum) {
        imageUrl = LiveCommonData.getDefaultPicUrl();
        // Themes other than the three listed keep their current background.
        if(themeEnum.equals(ThemeEnum.Black)) {
            setBackgroundResource(R.color.color_2D2741);
        }else if(themeEnum.equals(ThemeEnum.LightWhite)) {
            setBackgroundResource(R.color.color_F8FCFF);
        }else if(themeEnum.equals(ThemeEnum.FullScreen)) {
            setBackgroundResource(R.color.color_2D2741);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void setBackGroundBlur(int sampling) {
        // An empty URL skips loading and shows the loading drawable.
        if (StringUtils.isEmpty(imageUrl)) {
            setImageResource(R.drawable.mobile_live_loading_bg);
            return;
        }

        SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,Transition<? super Bitmap> transition) {
                showBlurredBitmap(resource, transition);
            }

            public void showBlurredBitmap(@NonNull Bitmap resource,
                                          Transition<? super Bitmap> transition) {
                // A recycled bitmap is skipped, leaving the previous image in place.
                if(!resource.isRecycled()) {
                    setBitmapForImage(resource);
                }
            }
        };

        GlideRequest<Bitmap> glideRequest = GlideApp.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .sizeMultiplier(sampling);

        // blurRadius serves as the decoded width and height in pixels, so the bitmap handed to
        // FastBlur is already small.
        glideRequest
                .override(blurRadius, blurRadius)
                .into(simpleTarget);

    }
    private void setBitmapForImage(Bitmap bitmap) {
        try {
            // FastBlur runs with a fixed radius of 8 on the downsized bitmap.
            setImageBitmap(FastBlur.blur(bitmap, 8, false));
        } catch (OutOfMemoryError e) {
            // Running out of memory falls back to the loading drawable, then clears the app cache
            // and asks for garbage collection to free space.
            setImageResource(R.drawable.mobile_live_loading_bg);
            e.printStackTrace();
            Cache.clearAll();
            System.gc();
        } catch (Exception e) {
            setImageResource(R.drawable.mobile_live_loading_bg);
        }
    }

}
