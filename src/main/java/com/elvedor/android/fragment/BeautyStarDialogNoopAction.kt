/*
 * Action that takes no arguments and does nothing when it is invoked.
 */
package com.elvedor.android.fragment

object BeautyStarDialogNoopAction : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
        // 空实现
    }
}
