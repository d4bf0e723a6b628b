/*
 * BaseResult wrapping EngagementScenesData, whose data field stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class EngagementScenesResult : BaseResult() {
    var data: EngagementScenesData? = null
}
