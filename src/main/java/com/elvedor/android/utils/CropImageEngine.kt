/*
 * Supplies images to UCrop through Glide in two ways: a fixed-size preview loaded into an
 * ImageView, and a size-bounded Bitmap passed through CropBitmapTarget to UCrop's callback.
 */
package com.elvedor.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

internal class CropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) {
            return
        }
        // If ActivityCompatHelper.assertValidRequest rejects the context, the load stops before
        // Glide is touched.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(180, 180)
            .into(imageView)
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // On a null context or url the call returns without ever invoking call.
        if (context == null || url == null) {
            return
        }
        Glide.with(context).asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(CropBitmapTarget(call))
    }
}
