/*
 * Delays building a tab page: onCreateView returns only an empty container, and mInflateRunnable
 * later inflates the real layout into it once and looks up the child MyInfoCenterFragment by id.
 * mInflated stops a second inflate. The isInitialized checks keep visibility and update calls from
 * touching the child before the runnable has run. onDestroyView drops a pending run so it does not
 * fire on a destroyed view.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnotix.android.fragment.myinfo.MyInfoCenterFragment
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.helper.RefreshDelayWithoutData
import com.welnotix.android.helper.Updatable
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

/**
 * 我的Fragment，tab项：我的，内容由 [MyInfoCenterFragment] 承载，布局延迟加载
 */
class MyFragment() : BaseFragment(), RefreshDelayWithoutData, Updatable, ScrollableTabGroup.OnTabChangeListener {

    private var mContainer: ViewGroup? = null
    private var mInflated: Boolean = false
    private lateinit var mMyInfoFragment: MyInfoCenterFragment
    /**
     * The checks are repeated here because the fragment may have been hidden or lost its container
     * between posting and running.
     */
    private val mInflateRunnable = object : Runnable {
        override fun run() {
            //如果为空，或者没可见，忽略
            if (!mInflated && mContainer != null && isVisible()) {
                mInflated = true
                View.inflate(activity, R.layout.fragment_my, mContainer)
                // The child is looked up through the activity's fragment manager once the layout
                // that declares it exists. The cast throws if no fragment has that id.
                mMyInfoFragment = activity?.supportFragmentManager?.findFragmentById(R.id.my_info_fragment) as MyInfoCenterFragment
            }
        }
    }

    /**
     * Lets callers skip the 2500 ms wait. Removing callbacks first leaves only one pending run,
     * either the delayed one or this one.
     */
    fun inflate() {
        if (mContainer != null && !mInflated && isVisible) {
            mContainer?.removeCallbacks(mInflateRunnable)
            mContainer?.post(mInflateRunnable)
        }
    }


    override fun setUserVisibleHint(isVisble: Boolean) {
        super.setUserVisibleHint(isVisble)
        // Only a change to visible is passed on, and only once the child has been found.
        if (isVisble && this::mMyInfoFragment.isInitialized) {
            /*
             * 通知子页面Fragment父容器Fragment可见性发生变更,如果isVisble为true表示显示
             */
            mMyInfoFragment?.onParentVisible(isVisble)
            mMyInfoFragment?.showMemeGroupDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the empty container is returned. The real layout is added into it by
        // mInflateRunnable, after 2500 ms or sooner through inflate(). A recreated view takes over
        // the layout already inflated, which holds the child fragment's view.
        val oldContainer = mContainer
        mContainer = inflater.inflate(R.layout.fragment_my_container, null) as ViewGroup
        // mInflated is false on the first view, so the delayed inflate is queued. Later views move
        // the old child over instead.
        if (!mInflated) {
            mContainer?.removeCallbacks(mInflateRunnable)
            mContainer?.postDelayed(mInflateRunnable, INFLATE_CONTAINER_DELAY)
        } else {
            oldContainer?.getChildAt(0)?.let { oldContainer?.removeView(it); mContainer?.addView(it) }
        }
        return mContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mContainer?.removeCallbacks(mInflateRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (this::mMyInfoFragment.isInitialized) {
            mMyInfoFragment?.run {
                if (isVisible) {
                    update()
                }
            }
        }
    }

    override fun update() {
        if (this::mMyInfoFragment.isInitialized) {
            mMyInfoFragment?.run {
                // The child is told its parent is visible only if its own userVisibleHint is true.
                if (userVisibleHint) {
                    onParentVisible(true)
                }
            }
        }
    }

    override fun onTabChanged(tabGroup: ScrollableTabGroup, selectedTab: View, index: Int) {
    }

    override fun refreshDelayWithoutData() {

    }

    companion object {

        private const val INFLATE_CONTAINER_DELAY = 2500L
    }
}
