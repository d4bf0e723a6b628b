/*
 * Response wrapper holding the call-coupon gift bag as data, which is null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class NewUserCallCouponGiftBagResult:BaseResult() {

    var data: NewUserCallCouponGiftBagInfo?=null
}
