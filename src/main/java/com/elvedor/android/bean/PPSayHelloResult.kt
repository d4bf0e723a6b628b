/*
 * Adds a PPSayHelloData payload to BaseResult; it stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPSayHelloResult : BaseResult() {
    var data: PPSayHelloData? = null
}
