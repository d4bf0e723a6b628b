/*
 * Data class for a tag's name plus its tag color and text color strings, all nullable.
 */
package com.elvedor.android.bean

data class DynamicTag(
    var name: String?,
    var tag_color: String?,
    var tag_text_color: String?
)
