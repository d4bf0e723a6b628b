/*
 * A response whose data maps string keys to PriceAboutData entries.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PriceAboutResult : BaseResult() {
    var data: Map<String, PriceAboutData>? = null
}
