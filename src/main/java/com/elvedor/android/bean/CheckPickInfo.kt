/*
 * Response type extending BaseResult whose nullable data holds a CheckPickStatusInfo.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class CheckPickInfo:BaseResult() {

    var data:CheckPickStatusInfo?=null
}
