/*
 * Supplies images to NineGridView by loading each URL through Glide into the given ImageView at
 * 184 dp square, with ic_default_image passed to the request. One shared instance comes from
 * getInstance, and no bitmap cache is offered.
 */
package com.welnotix.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.elvedor.android.R
import com.lzy.ninegrid.NineGridView
import com.welnotix.android.GlideApp
import com.welnotix.android.framework.utils.DisplayUtils

class NineGridImageLoader : NineGridView.ImageLoader {

    companion object {
        @Volatile
        private var instance: NineGridImageLoader? = null

        @JvmStatic
        fun getInstance(): NineGridImageLoader {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = NineGridImageLoader()
                }
            }
            return instance!!
        }
    }

    override fun onDisplayImage(context: Context?, imageView: ImageView?, url: String?) {
        // A missing context, view or URL leaves the view unchanged.
        if (context == null || imageView == null) return
        if (url.isNullOrEmpty()) return

        GlideApp.with(context)
            .load(url)
            .placeholder(R.drawable.ic_default_image)
            .error(R.drawable.ic_default_image)
            .override(DisplayUtils.dpToPx(184f), DisplayUtils.dpToPx(184f))
            .into(imageView)
    }

    /**
     * Always null, so the grid never gets a cached bitmap from here.
     */
    override fun getCacheImage(url: String?): Bitmap? {
        return null
    }
}
