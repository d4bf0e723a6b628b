/*
 * Immutable wrapper for a nullable last_lover; as a data class, its equality follows that value.
 */
package com.elvedor.android.bean

data class LoveStoryLastLoverInfo(val last_lover: LastLoveUser?)
