/*
 * BaseResult response with a nullable title and a nullable list of item strings.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class DescData : BaseResult() {
    var items: ArrayList<String>? = null
    var title: String? = null
}
