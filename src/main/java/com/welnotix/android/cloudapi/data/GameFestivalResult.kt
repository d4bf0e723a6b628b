/*
 * Extends BaseResult with a nullable GameFestivalData payload of festival configuration.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class GameFestivalResult : BaseResult() {
    var data: GameFestivalData? = null
}
