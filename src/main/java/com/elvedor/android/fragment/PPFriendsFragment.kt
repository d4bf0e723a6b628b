/*
 * Hosts a two-page friends screen whose tab strip and ViewPager2 stay in step both ways. Tapping a
 * tab jumps the pager without animation. Selecting a page highlights the matching tab and
 * broadcasts that tab's title through DataChangeNotification. Setup runs from onInitFastData: it
 * sizes the status-bar spacer, sets the tab titles and listener, attaches the adapter and page
 * callback, and finally hands the two child pages to the adapter. Analytics events are sent on
 * every resume and on every tab tap.
 */
package com.elvedor.android.fragment

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.GlobalSearchctivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFRIENDTYPE
import kotlinx.android.synthetic.main.pp_fragment_firends.*

class PPFriendsFragment : LocalFragment(), ScrollableTabGroup.OnTabChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_firends
    }

    override fun onInitFastData() {
        initStatusBar()
        onInitTab()
    }

    companion object {
        fun newInstance(): PPFriendsFragment {
            return PPFriendsFragment()
        }
    }

    override fun onInitLazyData() {

    }

    // Gives the spacer the status bar's height so the tabs start just below it.
    private fun initStatusBar() {
        val layoutParams =
            mSpace.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mSpace.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        //页面曝光日志
        SensorsUtils.getInstance().trackScreenStart("Af001")
    }

    override fun onTabChanged(tabGroup: ScrollableTabGroup?, selectedTab: View?, index: Int) {
        // The click event code appends index plus 10, so index 0 sends "Af001b010" and index 1
        // sends "Af001b011".
        mVP2Anchor.setCurrentItem(index, false)
        //用户点击tab-点击日志
        SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b0" + (index + 10))
    }

    // Order must match the pages added in onInitTab, since pager position n is broadcast with
    // tabs[n].
    val tabs = arrayOf(PPFRIENDTYPE.FIND.title, PPFRIENDTYPE.CROSS.title)


    val fragments = ArrayList<Fragment>()
    private fun onInitTab() {
        action_bar_plaza_navigation.setTabTitles(tabs)
        action_bar_plaza_navigation.setOnTabChangeListener(this)

        val mainAdapter = PPMainAdapter(childFragmentManager, lifecycle)

        with(mVP2Anchor) {
            adapter = mainAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    action_bar_plaza_navigation.selectTab(position)
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, tabs[position])
                }
            })
        }

        fragments.add(PPAnchorFragment.newInstance(PPFRIENDTYPE.FIND))
        fragments.add(PPAnchorFragment.newInstance(PPFRIENDTYPE.CROSS))
        with(mVP2Anchor) {
            // A limit equal to the page count keeps both pages alive once created, so switching
            // tabs does not rebuild them.
            offscreenPageLimit = fragments.size
            mainAdapter.replaceFragments(fragments)
        }

        // INVISIBLE hides the button but keeps its space in the layout.
        llRight.visibility = View.INVISIBLE // 搜索按钮不显示
        llRight.setOnClickListener {
            startActivity(Intent(activity,GlobalSearchctivity::class.java))
        }
    }

}
