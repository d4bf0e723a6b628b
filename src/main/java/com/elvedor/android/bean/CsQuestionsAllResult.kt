/*
 * BaseResult whose data is the full list of question categories, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class CsQuestionsAllResult : BaseResult() {
    var data: List<CsQuestionCategoryItem>? = null
}
