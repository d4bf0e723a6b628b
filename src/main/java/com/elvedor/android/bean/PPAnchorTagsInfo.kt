/*
 * Serializable tag with a nullable key, a select flag that defaults to false, and a required int
 * value.
 */
package com.elvedor.android.bean

import java.io.Serializable

data class PPAnchorTagsInfo(
        var key:String?=null
        , var select:Boolean = false
        , var value: Int) : Serializable
