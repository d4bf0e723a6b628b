/*
 * Pairs an Alipay trade response with its signature and signature type.
 */
package com.welnotix.android.pay_platform.alipay

import androidx.annotation.Keep

@Keep
data class AliPayInfo(
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponse,
    var sign: String,
    var sign_type: String
)
