/*
 * Base fragment that inflates a subclass layout and calls onInitFastData once the view exists.
 * onInitLazyData is deferred to the first onResume. Later resumes and every pause report through
 * onUserVisible and onUserInvisible, and usrVisible is true between resume and pause.
 */
package com.elvedor.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.framework.base.BaseFragment

/**
 * 本地Fragment
 *
 */
abstract class LocalFragment: BaseFragment() {
    /**
     * 用户可见
     */
    open var usrVisible: Boolean = false

    /**
     * Kept on the fragment instance, so lazy data loads once even if the view is destroyed and
     * recreated.
     */
    open var isFirstVisible = true

    open fun onUserVisible() {}
    open fun onUserInvisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shouldEvent()
        onInitFastData()
    }

    override fun onResume() {
        super.onResume()
        usrVisible = true
        if (isFirstVisible) {
            onInitLazyData()
            isFirstVisible = false
        } else {
            onUserVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        // Called before usrVisible is cleared, so the callback still reads true.
        onUserInvisible()
        usrVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shouldEvent()
    }

    open fun shouldEvent(): Boolean { return false }

    protected abstract fun getLayoutId(): Int

    protected abstract fun onInitFastData()

    protected abstract fun onInitLazyData()
}
