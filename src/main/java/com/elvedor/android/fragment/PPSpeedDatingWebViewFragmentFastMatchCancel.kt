/*
 * Binds a pick id to the fragment, so a float action can later cancel that pick's fate match
 * without any arguments.
 */
package com.elvedor.android.fragment

/** Cancels the fate match for the given pick. */
internal class PPSpeedDatingWebViewFragmentFastMatchCancel(
    private val fragment: PPSpeedDatingWebViewFragment,
    private val pickId: String
) : () -> Unit {
    override fun invoke() {
        fragment.requestFateMatchCancel(pickId)
    }
}
