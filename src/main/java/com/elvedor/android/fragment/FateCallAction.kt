/*
 * Action that stops the view model's matching and then launches a fate call to the given user,
 * whose user_id must be non-null.
 */
package com.elvedor.android.fragment

import com.elvedor.android.bean.AccostUserInfo

class FateCallAction(
    private val fragment: PPUserSpeedDatingFragment,
    private val userInfo: AccostUserInfo,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.cancelMateCountDown()
        fragment.lunchFateCall(userInfo.user_id!!.toString())
    }
}
