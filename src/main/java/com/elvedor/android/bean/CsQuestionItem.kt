/*
 * Holds one question with title, answer, optional local HTML, a praise count, an action status and
 * a praiseCal flag, defaulting to null, zero or false.
 */
package com.elvedor.android.bean

class CsQuestionItem {
    var id: String? = null
    var title: String? = null
    var answer: String? = null
    var localHtml: String? = null
    var praise_count: Long = 0
    var action_status = 0
    var praiseCal: Boolean = false
}
