/*
 * Sends each ViewPager2 page selection to one of two callbacks, chosen by whether a drag is in
 * progress. onPageScrollStateChanged sets the flag on DRAGGING and clears it only on IDLE. So a
 * selection made while settling after a drag still goes to the dragging callback, and one with no
 * drag, such as a scroll started from code, goes to the idle callback. setDragging overrides the
 * flag until the next state change.
 */
package com.elvedor.android.listener

import androidx.viewpager2.widget.ViewPager2

/**
 * FunctionName is suppressed because of the capitalised getters DraggingCallback and IdleCallback.
 */
@Suppress("FunctionName")
class CustomOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    private var draggingCallback: ((position: Int) -> Unit)? = null
    private var idleCallback: ((position: Int) -> Unit)? = null
    private var isDragging: Boolean = false

    fun DraggingCallback(): ((position: Int) -> Unit)? {
        return draggingCallback
    }

    fun setDraggingCallback(callback: ((position: Int) -> Unit)?) {
        this.draggingCallback = callback
    }

    fun IdleCallback(): ((position: Int) -> Unit)? {
        return idleCallback
    }

    fun setIdleCallback(callback: ((position: Int) -> Unit)?) {
        this.idleCallback = callback
    }

    /**
     * The default of null lets a call with no argument clear the idle callback.
     */
    fun setIdleCallback2(callback: ((position: Int) -> Unit)? = null) {
        this.idleCallback = callback
    }

    fun setDraggingCallback2(callback: ((position: Int) -> Unit)? = null) {
        this.draggingCallback = callback
    }

    fun setDragging(isDragging: Boolean) {
        this.isDragging = isDragging
    }

    fun isDragging(): Boolean {
        return this.isDragging
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (isDragging) {
            draggingCallback?.invoke(position)
        } else {
            idleCallback?.invoke(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> isDragging = false // 页面滚动停止
            ViewPager2.SCROLL_STATE_DRAGGING -> isDragging = true // 正在拖动页面
            ViewPager2.SCROLL_STATE_SETTLING -> {} // 页面正在滑向最终位置
        }
    }
}
