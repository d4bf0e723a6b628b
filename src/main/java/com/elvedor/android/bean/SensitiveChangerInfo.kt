package com.elvedor.android.bean

/**
 * Original content alongside its filtered_text; either may be null.
 */
class SensitiveChangerInfo {
    var content: String? = null
    var filtered_text: String? = null
    /** Whether the content held sensitive words. */
    var has_filtered_text: Boolean = false
}
