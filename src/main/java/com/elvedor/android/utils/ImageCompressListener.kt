/*
 * Relays Luban's per-file outcomes to PictureSelector's key-value callback, using the source path
 * as the key.
 */
package com.elvedor.android.utils

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

internal class ImageCompressListener(
    private val listener: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {

    override fun onStart() {
        // No-op
    }

    /**
     * The value is the compressed file's absolute path, or null when no file is given.
     */
    override fun onSuccess(source: String?, compressFile: File?) {
        listener?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        // When a Throwable arrives, the source is still reported with null as its value, so the
        // caller still hears about that source.
        listener?.onCallback(source, null)
    }
}
