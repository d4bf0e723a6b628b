/*
 * Groups question items under a category id and name, with an integer sort field defaulting to 0.
 */
package com.elvedor.android.bean

class CsQuestionCategoryItem {
    var cid: String? = null
    var name: String? = null
    var sort = 0
    var problems:List<CsQuestionItem>? = null
}
