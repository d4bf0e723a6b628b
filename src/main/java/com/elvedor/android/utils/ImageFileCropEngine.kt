/*
 * Starts UCrop for PictureSelector's CropFileEngine hook, using the UCrop options given at
 * construction and loading images through CropImageEngine. buildDefaultOptions produces a square,
 * circle-masked setup. Its output is capped at 720 by 720 pixels and written to a crop folder
 * under the cache directory.
 */
package com.elvedor.android.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.welnotix.android.Application
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.jvm.JvmStatic

internal class ImageFileCropEngine(private val options: UCrop.Options) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // A missing URI or fragment ends the call without starting a crop.
        if (srcUri == null || destinationUri == null || fragment == null) {
            return
        }
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        uCrop.setImageEngine(CropImageEngine())
        // A fragment no longer attached to an activity also returns without starting UCrop.
        val activity = fragment.activity ?: return
        uCrop.start(activity, fragment, requestCode)
    }

    companion object {
        @JvmStatic
        fun buildDefaultOptions(): UCrop.Options {
            val options = UCrop.Options()
            // Hides the bottom controls and locks the frame to the 1:1 ratio set below, with a
            // circular dimmed mask over the square crop.
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(false)
            options.setShowCropFrame(true)
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(1f, 1f)
            // The directory is resolved, and created if missing, each time options are built.
            options.setCropOutputPathDir(getCropCachePath())
            options.isCropDragSmoothToCenter(false)
            options.setSkipCropMimeType(null)
            options.isForbidCropGifWebp(false)
            options.isForbidSkipMultipleCrop(true)
            options.setMaxScaleMultiplier(100f)
            options.isDarkStatusBarBlack(true)
            // Caps the cropped result at 720 by 720 pixels.
            options.withMaxResultSize(720, 720)
            return options
        }

        private fun getCropCachePath(): String {
            val externalCacheDir =
                Application.getApplication().getExternalCacheDir() ?: Application.getApplication().cacheDir
            return File(externalCacheDir, "crop").apply {
                if (!exists()) {
                    mkdirs()
                }
            }.absolutePath
        }
    }
}
