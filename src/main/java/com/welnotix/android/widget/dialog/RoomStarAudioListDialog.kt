/*
 * A bottom-sheet dialog fragment with two pages: MicingFragment on tab 0 and MicRequestFragment on
 * tab 1. A ViewPager holds the pages and is linked to a ScrollableTabGroup. While its view exists,
 * it listens for ISSUE_LIANMAI_INVITE_V3 notifications and puts a dot on tab 1 when an invite of
 * type inviteAction arrives. Opening tab 1 hides that dot. Page changes are forwarded to the
 * optional pageListener, and a settings icon opens RoomStarAudioSettingDialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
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
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.fragment.live.MicRequestFragment
import com.welnotix.android.fragment.live.MicingFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.utils.inviteAction
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class RoomStarAudioListDialog(context: Context? = null) : BaseDialogFragment(), OnDataChangeObserver {

    /**
     * Titles and fragments are matched by index, so index 1 is always the request tab that the dot
     * logic refers to.
     */
    private val mTabTitles: MutableList<String> = ArrayList()
    private val mTabIds: MutableList<String> = ArrayList()
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Optional; while it is null, page selections are not reported anywhere.
     */
    var pageListener: OnPageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The window is styled here, after the dialog exists. Passing -1 to setLayout is the value of
     * MATCH_PARENT, which gives a full-width bottom sheet of content height.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimationDialog)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(-1,ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setOnShowListener { dialog ->

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.room_star_audiolist_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView limits notifications to the time
        // when requireView() in onDataChanged can find the tab group.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_INVITE_V3, this)
        buildMainTab()
        requireView().findViewById<ImageView>(R.id.ivSetting).setOnClickListener{
            RoomStarAudioSettingDialog(context).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * The three lists are cleared first, so a repeated call rebuilds the two tabs instead of
     * appending more.
     */
    fun buildMainTab() {
        mTabTitles.clear()
        mTabIds.clear()
        fragments.clear()
        mTabTitles.add("连麦中")
        fragments.add(MicingFragment.newInstance())
        mTabTitles.add("连麦申请")
        fragments.add(MicRequestFragment.newInstance())

        mFragmentViewPageAdapter = FragmentViewPagerAdapter(childFragmentManager, mTabTitles.toTypedArray(), fragments)
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setTabTitles(mTabTitles.toTypedArray())
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        // With the limit equal to the page count, both pages stay alive when the user switches
        // between them.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mFragmentViewPageAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 1 is the request tab, so viewing it clears the new-invite dot.
            override fun onPageSelected(position: Int) {
                pageListener?.onStarPageSelect(position)
                if (position == 1) {
                    requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).hideTabDot(1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // This is set after the listener is attached, so starting on the request tab also reaches
        // onPageSelected, which reports index 1 and hides the dot.
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1)
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_LIANMAI_INVITE_V3 -> {
                // The value must be a LianMaiInviteV3 message, and only the inviteAction type
                // shows the dot. Any other type or key is ignored.
                if (value != null && value is Message.LianMaiInviteV3) {
                    if (value.type == inviteAction) {
                        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).showTabDot(1)
                    }
                }
            }
            else -> {}
        }

    }



    /**
     * Implemented by the host to learn which tab index, 0 or 1, was selected.
     */
    interface OnPageListener {
        fun onStarPageSelect(index: Int)
    }
}
