/*
 * Describes one photo of a person, with its size, format, url, owner, price and audit fields.
 * Every field is nullable except direct_unlock and more, which default to false. Instances appear
 * in PersonInfoData.covers.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class Photo : BaseResult(), Serializable {
    var width : Int? = null
    var height : Int? = null
    var direct_unlock : Boolean = false
    var encrypt : Boolean? = null
    var format : String? = null
    var id : String? = null
    var text : String? = null
    var timestamp : Long? = null
    var type : Int? = null
    var url : String? = null
    var user_id : Long? = null
    var buy_price: Int? = null
    var audit : Int? = null
    var more : Boolean = false
    var surplusNumber : String? = null
}
