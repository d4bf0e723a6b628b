/*
 * BaseResult that carries FemaleRecallActInfo as data, null until a value is assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallActInfoResult : BaseResult() {
    var data: FemaleRecallActInfo? = null
}
