/*
 * Concrete DataResult subclass fixing its type argument to AppealInfo.
 */
package com.welnotix.android.cloudapi.result

class AppealInfoResult: DataResult<AppealInfo>()
