package com.welnotix.android.activity.im

import androidx.lifecycle.Observer
import com.elvedor.android.dialog.MatchPastDueDialog

/**
 * 匹配卡: on a PP_SHOW_MATCHING_CARD event from the IM screen, at most once a second, asks the
 * client params and shows the past-due match dialog when speed-match times are left.
 */
class CheckMatchingCardObserver(
    private val fragment: CustomConversationFragment
) : Observer<String> {
    override fun onChanged(value: String?) {
        if (value != "IM" || System.currentTimeMillis() - fragment.matchingCardTime <= 1000) {
            return
        }
        fragment.matchingCardTime = System.currentTimeMillis()
        fragment.getClientParams { result ->
            val times = result?.data?.fate_speed_match_times ?: 0
            if (times > 0 && fragment.isAdded) {
                MatchPastDueDialog.newInstance(times)
                    .show(fragment.childFragmentManager, "MatchPastDueDialog")
            }
        }
    }
}
