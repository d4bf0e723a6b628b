/*
 * One page of question search results: items start null and total starts at 0.
 */
package com.elvedor.android.bean

class CsQuestionSearchData {
    var total = 0
    var items: List<CsQuestionItem>? = null
}
