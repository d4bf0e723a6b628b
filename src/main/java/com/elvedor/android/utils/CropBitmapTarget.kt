/*
 * A Glide target that hands a loaded Bitmap to UCrop's callback listener. onResourceReady goes
 * through onBitmapReady, and a cleared load reports null to the same listener.
 */
package com.elvedor.android.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class CropBitmapTarget(
    private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The transition is ignored, and the bitmap is passed on as soon as it is ready.
        onBitmapReady(resource, transition)
    }

    fun onBitmapReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(bitmap)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Clearing sends null, so the listener must accept a null bitmap.
        listener?.onCall(null)
    }
}
