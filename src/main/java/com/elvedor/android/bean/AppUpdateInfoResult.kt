/*
 * BaseResult subclass whose data holds an AppUpdateInfoData, or null when unset.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class AppUpdateInfoResult : BaseResult() {

    var data: AppUpdateInfoData? = null
}
