/*
 * Response wrapper carrying the no-festival settlement in data, or null if absent.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SmallGameFinishInfoResultForNoFestival : BaseResult() {
    var data: SmallGameFinishInfoForNoFestival? = null
}
