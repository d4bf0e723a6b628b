/*
 * Parcelable condition pairing a type with an intimacy level; @Parcelize generates the parceling
 * code.
 */
package com.elvedor.android.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceCondition(var type: String? = null,var intimacy_level:Int? = null):Parcelable
