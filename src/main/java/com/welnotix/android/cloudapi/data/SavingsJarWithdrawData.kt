/*
 * num starts at 0, while limit and next_limit_bean stay null unless set.
 */
package com.welnotix.android.cloudapi.data

class SavingsJarWithdrawData {
    var num: Int = 0
    var limit: Boolean? = null
    var next_limit_bean: Int? = null
}
