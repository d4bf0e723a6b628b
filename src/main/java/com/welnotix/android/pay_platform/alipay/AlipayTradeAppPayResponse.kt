/*
 * Holds each field of an Alipay app-pay trade response as a string, amounts and timestamps
 * included.
 */
package com.welnotix.android.pay_platform.alipay

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AlipayTradeAppPayResponse(
    var app_id: String,
    var charset: String,
    var code: String,
    var msg: String,
    var out_trade_no: String,
    var seller_id: String,
    var timestamp: String,
    var total_amount: String,
    var trade_no: String
)
