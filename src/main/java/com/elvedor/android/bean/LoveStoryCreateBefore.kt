/*
 * A data class wrapping a single nullable Boolean named ok.
 */
package com.elvedor.android.bean

data class LoveStoryCreateBefore (
    val ok: Boolean?
)
