/*
 * BaseResult subclass whose data holds an AppUserStatusData, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

//用户app封禁冻结状态
class AppUserStatusResult : BaseResult() {

    var data: AppUserStatusData? = null
}
