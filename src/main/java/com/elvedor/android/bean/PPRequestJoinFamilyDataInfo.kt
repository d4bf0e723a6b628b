/*
 * Adds one PPFamilyListItemInfo payload to BaseResult; it stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPRequestJoinFamilyDataInfo : BaseResult() {
    var data: PPFamilyListItemInfo? = null
}
