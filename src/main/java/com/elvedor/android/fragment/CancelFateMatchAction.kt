/*
 * Action bound to one pickId; when invoked, it asks the fragment to cancel that fate match through
 * requestFateMatchCancel.
 */
package com.elvedor.android.fragment

class CancelFateMatchAction(
        private val fragment: PPPeiPeiHomeFragment,
        private val pickId: String
) : () -> Unit {
        override fun invoke() {
                cancelFateMatch()
        }

        private fun cancelFateMatch() {
                fragment.requestFateMatchCancel(pickId)
        }
}
