/*
 * Extends BaseResult with a nullable SavingsJarConfig payload in data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SavingsJarConfigResult : BaseResult() {
    var data: SavingsJarConfig? = null
}
