/*
 * Decides per path, as Luban's compression predicate, whether that path goes through compression.
 */
package com.elvedor.android.utils

import com.luck.picture.lib.config.PictureMimeType
import top.zibin.luban.CompressionPredicate

internal class ImageCompressionPredicate : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        // Null or empty paths are always excluded.
        if (path.isNullOrEmpty()) {
            return false
        }
        return when {
            // A path for which isUrlHasImage holds and isHasHttp does not is accepted; any other
            // path is accepted unless isUrlHasGif holds.
            PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) -> true
            else -> !PictureMimeType.isUrlHasGif(path)
        }
    }
}
