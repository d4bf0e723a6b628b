/*
 * BaseResult subclass whose data holds an AliFaceCheckCertifyIdData, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/* 认证ID获取*/
class AliFaceCheckCertifyIdResult : BaseResult() {

    var data: AliFaceCheckCertifyIdData? = null
}
