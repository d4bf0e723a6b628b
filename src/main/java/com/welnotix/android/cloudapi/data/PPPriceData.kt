/*
 * Holds nullable price settings and daily update flags, each starting as null; being a plain class
 * rather than a data class, its instances compare by identity.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPPriceData : Parcelable{
    var im_price:Int? = null
    var audio_price:Int? = null
    var set_cupid:Boolean? = null
    var max_price:Int? = null
    var min_price:Int? = null
    var pick_price:Int? = null
    var today_can_update:Boolean? = null
    var yesterday_score:String? = null
    var yesterday_success_time:Int? = null
}
