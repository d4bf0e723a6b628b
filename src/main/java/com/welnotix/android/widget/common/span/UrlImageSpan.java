/*
 * Shows a placeholder drawable first, then swaps in a bitmap loaded from url through Glide and
 * scaled to width by height. getDrawable triggers the load, which the loading and loaded flags
 * limit to one request per span; it needs a TextView whose context is not a finishing Activity.
 * When the bitmap arrives, it is written into ImageSpan's private mDrawable field by reflection.
 * DynamicDrawableSpan's cached reference is then cleared so the new drawable is used, and the
 * TextView is invalidated to redraw.
 */
package com.welnotix.android.widget.common.span;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.BitmapUtils;

import java.lang.reflect.Field;

public class UrlImageSpan extends CenterVerticalImageSpan {

  /**
   * 每个UrlImageSpan是每个后台URL的数据结构
   */
  private int width;
  private int height;
  private String url;
  private TextView textView;
  /**
   * loaded becomes true only after the reflective swap succeeds; if the swap throws, loading stays
   * true, so no further load is attempted.
   */
  private boolean loaded;
  private boolean loading = false;

  public UrlImageSpan(TextView textView, String url, Drawable drawable, int width, int height) {
    super(drawable);
    this.url = url;
    this.textView = textView;
    this.width = width;
    this.height = height;
  }

  /**
   * Calling getDrawable here starts a load that was skipped earlier because no TextView was
   * available.
   */
  public void setTextView(TextView textView) {
    this.textView = textView;
    try {
      getDrawable();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Drawable getDrawable() {
    loadImage();
    return super.getDrawable();
  }

  private void loadImage() {
    if (loaded || loading) {
      return;
    }
    if (textView == null || textView.getContext() == null) {
      return;
    }

    final Context context = textView.getContext();
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    // Set before the request so that further getDrawable calls made while the request is pending
    // do not start a second download.
    loading = true;

    LogUtils.debug("UrlImageSpan", "UrlImageSpan downLoad pic width:" + width + " hight:" + height + " url:" + url);
    GlideApp.with(context).asBitmap().load(url)
        .placeholder(com.elvedor.android.R.drawable.default_gift_icon)
        .into(new SimpleTarget() {
          @Override
          public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            applyBitmap((Bitmap) resource, transition);
          }

          public void applyBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

            if (resource.isRecycled()) {
              return;
            }
            final Resources resources = context.getResources();
            // The target size comes from this span's width and height, not from the downloaded
            // bitmap.
            Bitmap bitmap = BitmapUtils.scaleBitmap(resource, UrlImageSpan.this.width, UrlImageSpan.this.height);//缩放bitmap适应框大小

            BitmapDrawable defultDrawable = new BitmapDrawable(resources, bitmap);
            // Bounds match the scaled bitmap, so later getSize and draw calls use its size.
            defultDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

            //Drawable 反射
            try {
              Field mDrawableField = ImageSpan.class.getDeclaredField("mDrawable");
              //mDrawable可见设置
              mDrawableField.setAccessible(true);
              //mDrawable赋值
              mDrawableField.set(UrlImageSpan.this, defultDrawable);

              //mDrawableRef清空
              Field mDrawableRefField = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
              mDrawableRefField.setAccessible(true);
              // Clearing the cached reference makes the next getDrawable lookup pick up the newly
              // assigned mDrawable.
              mDrawableRefField.set(UrlImageSpan.this, null);
              loaded = true;
              loading = false;
              UrlImageSpan.this.textView.invalidate();

            } catch (IllegalAccessException e) {
              e.printStackTrace();
            } catch (Exception e) {
              e.printStackTrace();
            }

          }
        });

  }
}
