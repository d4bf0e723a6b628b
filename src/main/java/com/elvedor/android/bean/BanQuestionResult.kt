/*
 * BaseResult subclass whose data holds a BanQuestionData, or null when unset.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class BanQuestionResult : BaseResult() {

    var data: BanQuestionData? = null
}
