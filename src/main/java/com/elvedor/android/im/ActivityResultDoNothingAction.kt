/*
 * A shared callback that does nothing when it is invoked.
 */
package com.elvedor.android.im

object ActivityResultDoNothingAction : () -> Unit {
    override fun invoke() { doNothing() }

    private fun doNothing() {
        // 空操作
    }
}
