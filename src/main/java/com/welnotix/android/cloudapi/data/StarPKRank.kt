/*
 * Holds one ranking entry; implementing Serializable lets it be written with Java object
 * serialization.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

data class StarPKRank(
        var room_id: String,
        var uid: String,
        var index: Int,
        var result: Int,
        var score: Long
) : Serializable
