package com.welnotix.android.utils

/**
 * State shared by every View.clickDelay listener: the hash of the view clicked last and the time
 * of its last accepted click. A repeat click on that view within TIME ms is dropped.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    const val TIME: Long = 1000
}
