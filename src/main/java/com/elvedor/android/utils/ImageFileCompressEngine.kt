/*
 * Compresses images for PictureSelector's CompressFileEngine hook using Luban. The source URIs, a
 * renaming rule, ImageCompressionPredicate and an ImageCompressListener wrapping the caller's
 * callback are all handed to the Luban builder. Results reach the caller through that wrapped
 * callback.
 */
package com.elvedor.android.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnRenameListener

internal class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // With no context or no sources the call returns at once, and call is never invoked.
        if (context == null || source == null || source.isEmpty()) {
            return
        }
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener(OnRenameListener { filePath -> buildCompressFileName(filePath) })
            .filter(ImageCompressionPredicate())
            .setCompressListener(ImageCompressListener(call))
            .launch()
    }

    private fun buildCompressFileName(filePath: String): String {
        // The extension is everything from the last dot, so /x/photo.png keeps .png; a path with
        // no dot gets .jpg.
        val extension = filePath.lastIndexOf(".").let { index ->
            if (index != -1) {
                filePath.substring(index)
            } else {
                ".jpg"
            }
        }
        // The new name is the CMP_-prefixed name from DateUtils.getCreateFileName followed by that
        // extension.
        return DateUtils.getCreateFileName("CMP_") + extension
    }
}
