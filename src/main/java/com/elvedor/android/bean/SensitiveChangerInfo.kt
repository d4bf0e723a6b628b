package com.elvedor.android.bean

/**
 * Original content alongside its filtered_text; either may be null.
 */
class SensitiveChangerInfo {
    var content: String? = null
    var filtered_text: String? = null
}
