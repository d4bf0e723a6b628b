/*
 * Stateless singleton callback with an empty body, so invoking it has no effect.
 */
package com.elvedor.android.fragment

/** Dialog action that does nothing. */
internal object PPSpeedDatingWebViewFragmentAgainShowPermissionDialog : () -> Unit {
    override fun invoke() {
    }
}
