/*
 * Payload with a nullable gift list, so readers must handle null and empty.
 */
package com.welnotix.android.cloudapi.result

data class PPGiftBackpackRoot(
    var gifts: List<PPGiftItem>?
)
