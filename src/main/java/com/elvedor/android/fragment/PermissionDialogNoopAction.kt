package com.elvedor.android.fragment

object PermissionDialogNoopAction : () -> Unit {
    override fun invoke() {
        noop()
    }

    private fun noop() {
        // 空实现
    }
}
