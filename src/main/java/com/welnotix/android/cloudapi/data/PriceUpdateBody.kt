/*
 * Request body with four optional fields, each null unless the caller sets it.
 */
package com.welnotix.android.cloudapi.data

data class PriceUpdateBody(
    val pick_price: Int? = null,
    val audio_price: Int? = null,
    val im_price: Int? = null,
    val set_cupid: Boolean? = null
)
