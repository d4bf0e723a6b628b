/*
 * Click listener that forwards a click only when the set interval, 1000 ms by default, has passed
 * since the last accepted click.
 */
package com.welnotix.android.utils

import android.view.View

abstract class DoubleClickCheckListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    val timeInterval: Long

    constructor() {
        timeInterval = 1000L
    }

    constructor(millis: Long) {
        timeInterval = millis
    }

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > timeInterval) {
            onValidClick()
            // Set only on accepted clicks; the first click always passes because lastClickTime
            // starts at 0.
            lastClickTime = nowTime
        }


    }

    abstract fun onValidClick()
}
