/*
 * One quiz question: its text, whether several options may be chosen, and the options, each
 * marked right or wrong.
 */
package com.elvedor.android.bean

class Question {
    var question: String? = null
    var multiple_choice: Boolean = false
    var options: List<Option>? = null

    class Option {
        var text: String? = null
        // 是否为正确答案
        var answer: Boolean = false
    }
}
