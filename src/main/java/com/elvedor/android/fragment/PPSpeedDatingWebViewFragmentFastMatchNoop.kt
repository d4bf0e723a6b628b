/*
 * Singleton, so all callers share one stateless instance.
 */
package com.elvedor.android.fragment

/** Float action that does nothing. */
internal object PPSpeedDatingWebViewFragmentFastMatchNoop : () -> Unit {
    override fun invoke() {
    }
}
