/*
 * BaseResult that carries CsQuestionSearchData as its data payload, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class CsQuestionSearchResult : BaseResult() {
    var data: CsQuestionSearchData? = null
}
