/*
 * Callback that takes a nullable Boolean but ignores it, and always cancels the stored pick's fate
 * match.
 */
package com.elvedor.android.fragment

import com.elvedor.android.repo.RetrofitRepo

/** Sends the fate match cancel request for the given pick. */
internal class PPSpeedDatingWebViewFragmentFateMatchCancelRequest(
    private val pickId: String,
    private val fragment: PPSpeedDatingWebViewFragment
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // enqueue runs asynchronously, and the reply arrives later in the cancel callback bound to
        // the same fragment.
        RetrofitRepo.PPApiService.cancelFateMatch(hashMapOf("pick_id" to pickId))
            .enqueue(PPSpeedDatingWebViewFragmentFateMatchCancelCallback(fragment))
    }
}
