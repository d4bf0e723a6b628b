/*
 * Creates a page change callback, applies the caller's setup block to it, then registers it on
 * this pager.
 */
package com.elvedor.android.listener

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.registerOnPageChangeCallbackDls(init: CustomOnPageChangeCallback.() -> Unit) {
    val callback = CustomOnPageChangeCallback()
    callback.init()
    this.registerOnPageChangeCallback(callback)
}
