/*
 * Presents a bottom-anchored, transparent full-screen sheet that pages between a support ranking
 * and an online audience list, with a tab strip kept in sync with the pager. onActivityCreated
 * configures the window and screen tracking. onViewCreated creates the page fragments and then
 * builds the tabs, and page changes toggle a help icon and record tab analytics. Closing by the
 * close icon, the background view or a drag past the slop goes through dismiss, which records a
 * click event after the base dismissal.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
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
import com.welnotix.android.fragment.live.LiveAudienceFragment
import com.welnotix.android.fragment.live.LiveSociatyDialogDetailFragment
import com.welnotix.android.fragment.live.LiveSupportFragment
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class LiveRankDialog : BaseDialogFragment() {


    /**
     * mTabTitles, mTabIds and fragments are parallel lists: index i holds the title, analytics key
     * and page of tab i.
     */
    private val mTabTitles: MutableList<String> = ArrayList()
    private val mTabIds: MutableList<String> = ArrayList()
    var fragments: java.util.ArrayList<Fragment> = java.util.ArrayList<Fragment>()
    lateinit var liveSupportFragment: LiveSupportFragment
    lateinit var liveSociatyFragment: LiveSociatyDialogDetailFragment
    lateinit var liveAudienceFragment: LiveAudienceFragment
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        // The window fills the screen with no dimming or background, so the layout itself draws
        // the visible sheet and the empty area around it.
        dialog?.window?.apply {
            this.setGravity(Gravity.BOTTOM)
            this.setWindowAnimations(R.style.AnimationDialog)
            this.setDimAmount(0f)
            this.setBackgroundDrawable(ColorDrawable(0))
            this.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Screen tracking starts each time the dialog window is shown.
        dialog?.setOnShowListener {
            SensorsUtils.getInstance()
                .trackScreenStart("A149")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_live_rank, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        canNotifyClose = true
        // The pages must exist before buildMainTab runs, because it reads these lateinit fields
        // and would throw if they were unset.
        liveSupportFragment = LiveSupportFragment.newInstance()
        liveSociatyFragment =
            LiveSociatyDialogDetailFragment.newInstance(ExpenseType.SOCIETY_CURRENT)
        liveAudienceFragment = LiveAudienceFragment.newInstance(true)
        buildMainTab()
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<View>(R.id.view_stub).setOnClickListener {
            dismiss()
        }

        val vp = requireView().findViewById<ViewPager>(R.id.viewPager)
        // The pager's change listener does not fire for the initial page, so help visibility is
        // set once here. On the first build the current item is 0, which hides the icon.
        checkShowHelp(vp.currentItem)

        requireView().findViewById<ImageView>(R.id.ivHelp).setOnClickListener {
            HelpDialog(context).show()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A149b005")
        }


        // Releasing a drag past the layout's slop closes the sheet. The position and state
        // callbacks are ignored.
        requireView().findViewById<BottomDragLayout>(R.id.layoutDrag)
            .slideListener = object : BottomDragLayout.OnSlideListener {
                override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {
                }

                override fun onSlideRelease(overSlop: Boolean) {
                    if (overSlop) dismiss()
                }

                override fun onSlideState(state: Int) {
                }
            }
    }

    /**
     * Each dismissal through this method, whether from the close icon, the background view or a
     * drag, records the same click event after the dialog is closed.
     */
    override fun dismiss() {
        super.dismiss()
        SensorsAutoTrackUtils.getInstance().trackElementClick("A149b004")
    }

    /**
     * Only page index 1, the audience tab in buildMainTab's order, shows the help icon.
     */
    private fun checkShowHelp(position: Int) {
        when (position) {
            1 -> requireView().findViewById<ImageView>(R.id.ivHelp).visibility = View.VISIBLE
            else -> {
                requireView().findViewById<ImageView>(R.id.ivHelp).visibility = View.GONE
            }
        }
    }


    /**
     * A bottom-anchored, full-width help sheet with a transparent, undimmed window, closed by its
     * own close icon or by cancelling.
     */
    inner class HelpDialog(context: Context?) : BaseDialog(
        context,
        R.layout.dialog_sociaty_help,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ) {
        init {
            window?.setWindowAnimations(R.style.AnimationDialog)
            window?.setDimAmount(0f)
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCancelable(true)

            findViewById<ImageView>(R.id.iv_close_x).setOnClickListener {
                this@HelpDialog.dismiss()
            }
        }
    }

    /**
     * Clears and refills the three parallel lists, then wires the adapter, tab strip and pager. It
     * needs the view and the page fragments to exist first.
     */
    fun buildMainTab() {
        mTabTitles.clear()
        mTabIds.clear()
        fragments.clear()
        mTabTitles.add("支持榜")
        mTabIds.add("A149b001")
        fragments.add(liveSupportFragment)

        mTabTitles.add("在线观众")
        mTabIds.add("A149b003")
        fragments.add(liveAudienceFragment)

        mFragmentViewPageAdapter = FragmentViewPagerAdapter(
            getChildFragmentManager(),
            mTabTitles.toTypedArray(),
            fragments
        )

        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setTabTitlesAndKeys(
            mTabTitles.toTypedArray(),
            mTabIds.toTypedArray()
        )

        // Setting the limit to the page count keeps both pages alive while swiping, instead of
        // recreating them.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            mFragmentViewPageAdapter
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        requireView().findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The key chosen here mirrors mTabIds: position 0 gives the first key, and any
                // other position gives the second.
                override fun onPageSelected(position: Int) {
                    checkShowHelp(position)
                    SensorsAutoTrackUtils.getInstance().trackElementClick(
                        when (position) {
                            0 -> "A149b001"
                            else -> "A149b003"
                        }
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }


}
