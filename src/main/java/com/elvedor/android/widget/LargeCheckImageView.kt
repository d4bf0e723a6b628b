/*
 * Screens every bitmap handed to this image view before it is shown: non-bitmap drawables pass
 * straight through, while a bitmap's byteCount decides whether it is logged, reported or refused.
 * Both setters route through isBitmapTooLarge, which returns true only at 50 MiB or more, so
 * smaller images still display even when warnings fire. Reporting goes through reportOversize, and
 * getViewName labels each log line with the view's resource id name.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.util.LogUtils
import java.io.ByteArrayOutputStream

class LargeCheckImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val logTag = "LargeImage"
    private val sizeScale = 1.5f

    override fun setImageDrawable(drawable: Drawable?) {
        // An oversized BitmapDrawable is dropped without a call to the superclass, so the view
        // keeps whatever image it had before; null and other drawable types reach the superclass
        // unchanged.
        if (drawable != null && drawable is BitmapDrawable) {
            if (!isBitmapTooLarge(drawable.bitmap)) {
                super.setImageDrawable(drawable)
            }
        } else {
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (isBitmapTooLarge(bm)) {
            return
        }
        super.setImageBitmap(bm)
    }

    /**
     * Thresholds in bytes: 1 MiB warns, 10 MiB (10,485,760) logs an error and reports, 50 MiB
     * (52,428,800) refuses. For ARGB_8888, byteCount is width×height×4, so 1080×1920 gives
     * 8,294,400 bytes and only warns, while 4000×4000 gives 64,000,000 and is rejected.
     */
    private fun isBitmapTooLarge(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        try {
            val byteCount = bitmap.byteCount
            if (byteCount >= 10 * 1024 * 1024) {
                LogUtils.error(logTag, "ByteSize->${getViewName()}, > $byteCount")
                reportOversize(bitmap, byteCount)
                if (byteCount >= 50 * 1024 * 1024) {
                    return true
                }
            }
            if (byteCount >= 1 * 1024 * 1024) {
                LogUtils.warn(logTag, "ByteSize->${getViewName()}, > $byteCount")
            }
            // The view's width and height stay 0 until layout, so this check only runs once it is
            // measured; with a 200×200 view, a 400×250 bitmap passes the 300 px limit and warns.
            if (width > 0 && height > 0) {
                if (bitmap.width > width * sizeScale
                    || bitmap.height > height * sizeScale
                ) {
                    LogUtils.warn(
                        logTag, "Size->${getViewName()}," +
                                "${bitmap.width}:${bitmap.height}->$width:$height"
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while checking is swallowed and the method falls through to false, so
            // the image is still shown.
            e.printStackTrace()
        }
        return false
    }

    private fun reportOversize(bitmap: Bitmap, size: Int) {
        val param = EventParam()
        param.event = "LargeImage-Check-10"
        param.event_type = "LargeImage"
        param.content = "viewName:${getViewName()}" +
                ", size:$size"
        MemeReporter.instance.reportEvent(param)
    }

    /**
     * Prefers the short entry name, then the package-qualified name; a view without a resolvable
     * id ends up with an empty name.
     */
    private fun getViewName(): String {
        try {
            return resources.getResourceEntryName(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            return resources.getResourceName(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Compresses at JPEG quality 25 before Base64 encoding, and yields an empty string if either
     * step throws.
     */
    private fun encodeToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        return try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 25, outputStream)
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            try {
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
