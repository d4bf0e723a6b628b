/*
 * A shared callback that takes a text result and throws it away.
 */
package com.elvedor.android.im

object IgnoreTextAction : (String) -> Unit {
    override fun invoke(text: String) { ignoreText(text) }

    private fun ignoreText(text: String) {
        // 忽略回调结果
    }
}
