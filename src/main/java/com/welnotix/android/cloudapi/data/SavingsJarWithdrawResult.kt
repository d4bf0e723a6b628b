/*
 * Extends BaseResult with a nullable SavingsJarWithdrawData payload in data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SavingsJarWithdrawResult : BaseResult() {
    var data: SavingsJarWithdrawData? = null
}
