/*
 * A shared no-op zero-argument action; invoking it has no effect.
 */
package com.elvedor.android.fragment

object PermissionDialogDismissAction : () -> Unit {
    override fun invoke() {

    }
}
