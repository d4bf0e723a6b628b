/*
 * Describes a love-story cover by its numeric type, url and format string.
 */
package com.elvedor.android.bean

class LoveStoryCover {
    var type: Int? = null
    var url: String? = null
    var format: String? = null
}
