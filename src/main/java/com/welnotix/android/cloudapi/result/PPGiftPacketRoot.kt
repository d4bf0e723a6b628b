/*
 * Top-level payload wrapping a nullable, mutable list of PPGiftPacketItem entries.
 */
package com.welnotix.android.cloudapi.result

data class PPGiftPacketRoot(

        var gifts: MutableList<PPGiftPacketItem>?

)
