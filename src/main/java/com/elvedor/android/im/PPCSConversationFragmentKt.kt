/*
 * Bundle key set to true when the gift-limit prompt opens a group conversation.
 */
package com.elvedor.android.im

const val SEND_GIFT_LIMIT_QUESTION: String = "send_gift_limit_question"
