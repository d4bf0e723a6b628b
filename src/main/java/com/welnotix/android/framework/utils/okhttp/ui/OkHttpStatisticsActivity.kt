/*
 * Hosts the network statistics screen. Each title TextView in llTitle switches the content area
 * flContent to the fragment stored under that view's id in fragmentList. Four default tabs are
 * registered first. Entries from FragmentManager.fragments are then merged in, replacing any
 * default with the same id, and the tvContent tab is shown first. addFragment adds more tabs, and
 * clicks read the map at click time.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey

class OkHttpStatisticsActivity : BaseActivity(), View.OnClickListener {
    var fragmentList: MutableMap<Int, Fragment> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requests)
        initTabLayout()
    }

    private fun initTabLayout() {
        fragmentList.put(R.id.tvContent, OkHttpRequestListFragment())
        fragmentList.put(R.id.tvTime, OkHttpRequestTraceFragment())
        fragmentList.put(R.id.tvAction, ActionListFragment())
        fragmentList.put(R.id.tvBlock, BlockFragment())
        findViewById<TextView>(R.id.tvLog).visibility = View.GONE
        FragmentManager.fragments?.let {
            fragmentList.putAll(it)
        }
        // commitNowAllowingStateLoss swaps fragments synchronously and does not throw if state was
        // already saved. The !! relies on tvContent still mapping to a fragment after the merge.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragmentList[R.id.tvContent]!!)
            .commitNowAllowingStateLoss()
        // Every child gets this activity as its listener, including children whose id has no
        // fragment in the map.
        for (index in 0 until findViewById<LinearLayout>(R.id.llTitle).childCount) {
            findViewById<LinearLayout>(R.id.llTitle).getChildAt(index).setOnClickListener(this)
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvH5).setOnClickListener {
            // Posts ISSUE_OPEN_H5_DEBUG_WINDOW to observers; this activity opens nothing itself.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_H5_DEBUG_WINDOW)
        }
    }

    private fun setSelect(tv: TextView) {
        // Selected tab is 20sp bold; setAllUnSelect resets every TextView title to 18sp normal.
        tv.textSize = 20F
        tv.typeface = Typeface.DEFAULT_BOLD
    }

    private fun setAllUnSelect() {
        for (index in 0 until findViewById<LinearLayout>(R.id.llTitle).childCount) {
            (findViewById<LinearLayout>(R.id.llTitle).getChildAt(index) as? TextView)?.apply {
                textSize = 18F
                typeface = Typeface.DEFAULT
            }
        }
    }

    fun addFragment(id: Int, fragment: Fragment) {
        fragmentList.put(id, fragment)
    }

    override fun onClick(v: View?) {
        v?.let {
            setAllUnSelect()
            // The clicked title is restyled before the lookup, so an id with no fragment still
            // moves the highlight while the content stays.
            setSelect(v as TextView)
            fragmentList[it.id]?.let { f ->
                supportFragmentManager.beginTransaction().replace(R.id.flContent, f)
                    .commitNowAllowingStateLoss()
            }
        }

    }
}
