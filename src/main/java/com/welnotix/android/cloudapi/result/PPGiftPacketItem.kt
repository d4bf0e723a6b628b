/*
 * Describes one packet with nullable fields, including its PPGiftItem list.
 */
package com.welnotix.android.cloudapi.result

data class PPGiftPacketItem(

        var id: Int?,
        var name: String?,
        var timestamp: Long?,
        var sort: Int?,
        var gifts: MutableList<PPGiftItem>?

)
