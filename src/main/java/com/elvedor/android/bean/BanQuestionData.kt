/*
 * Groups a title with a list of Question items, both null until assigned.
 */
package com.elvedor.android.bean

class BanQuestionData {

    var title: String? = null

    var questions: List<Question>? = null
}
