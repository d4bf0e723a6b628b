/*
 * Loads pictures for PictureSelector's ImageEngine hook with Glide: full images as given, album
 * covers and grid cells as centre-cropped thumbnails. One shared instance serves every picker.
 */
package com.elvedor.android.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvedor.android.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * The private constructor limits the class to the single instance that getInstance returns.
 */
class ImageFileGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Caps the decoded size at maxWidth × maxHeight pixels.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded as bitmaps at 180×180 and cropped to fill, showing default_img
        // while loading.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.default_img).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells use 200×200 centre-cropped images with the same placeholder.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.default_img).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pauses every request of the Glide request manager tied to this context until
        // resumeRequests is called.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        private val instance = ImageFileGlideEngine()

        @JvmStatic
        fun getInstance(): ImageFileGlideEngine = instance
    }
}
