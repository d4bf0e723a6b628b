/*
 * A bottom sheet that pages between a last-week and a last-month support ranking, each shown in a
 * LiveSupportDetailFragment, with a ScrollableTabGroup bound to the ViewPager. onViewCreated
 * builds the tabs and wires up the close button. The type setter picks index, and a delayed post
 * in buildMainTab applies that index to both the tab group and the pager. Showing the dialog and
 * closing it through ivClose each send a tracking event.
 */
package com.welnotix.android.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.fragment.LiveSupportDetailFragment
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class HistoryRankDialog : BaseDialogFragment() {
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter
    private val mTabTitles = mutableListOf<String>()
    private val mTabIds = mutableListOf<String>()
    var fragments = arrayListOf<Fragment>()
    var index = 0
    /**
     * Setting WEEK makes index 0 and MONTH makes it 1; any other value leaves index unchanged. The
     * initial value is stored without running the setter, so index starts at 0. Within this class
     * index is read only by the delayed callback in buildMainTab, so it must be set before the
     * view is created.
     */
    var type: ExpenseType = ExpenseType.HISTORY_LASTWEEK
        set(value) {
            field = value
            when (field) {
                ExpenseType.WEEK -> {
                    index = 0
                }
                ExpenseType.MONTH -> {
                    index = 1

                }
                else -> {
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.EnterRightAnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width matches the parent and the height wraps the content.
            setLayout(-1, -2)
        }
        dialog?.setOnShowListener {
            SensorsUtils.getInstance().trackScreenStart("A150")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_live_history_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildMainTab()
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A150b003")

        }
    }

    /**
     * Clearing the three lists first means a repeated call rebuilds exactly two tabs instead of
     * adding more. The lists stay aligned by position: position 0 is last week with id A150b001,
     * and position 1 is last month with id A150b002.
     */
    fun buildMainTab() {
        mTabTitles.clear()
        mTabIds.clear()
        fragments.clear()
        mTabTitles.add("上周")
        mTabIds.add("A150b001")
        fragments.add(
            LiveSupportDetailFragment.newInstance(
                ExpenseType.HISTORY_LASTWEEK
            )
        )
        mTabTitles.add("上月")
        mTabIds.add("A150b002")
        fragments.add(
            LiveSupportDetailFragment.newInstance(
                ExpenseType.HISTORY_LASTMONTH
            )
        )
        mFragmentViewPageAdapter = FragmentViewPagerAdapter(
            childFragmentManager,
            mTabTitles.toTypedArray(),
            fragments
        )
        // An offscreen limit equal to the page count keeps both ranking fragments alive while the
        // user switches tabs.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit =
            fragments.size
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            mFragmentViewPageAdapter
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).run {
            setTabTextBg(R.drawable.bg_rank_unselected)
            setSelectedTabTextBg(R.drawable.bg_rank_selected)
        }
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
            .setTabTitlesAndKeys(mTabTitles.toTypedArray(), mTabIds.toTypedArray())
        // The selection runs 50 ms later on the main handler. Because getView() is used with ?.,
        // the callback does nothing if the view has been destroyed by then.
        Manager.getInstance().mainHandler.postDelayed({
            getView()?.findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.selectTab(index)
            getView()?.findViewById<ViewPager>(R.id.viewPager)?.currentItem = index
        }, 50)
    }

}
