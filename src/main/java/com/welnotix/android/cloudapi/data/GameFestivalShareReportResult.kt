/*
 * Extends BaseResult with a nullable GameFestivalShareReportData payload holding share report
 * results.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class GameFestivalShareReportResult : BaseResult() {
    var data: GameFestivalShareReportData? = null
}
