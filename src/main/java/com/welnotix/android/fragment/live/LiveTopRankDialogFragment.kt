/*
 * Shows a full-screen, bottom-anchored ranking dialog with two tabbed pages, each built by
 * LiveHourRankFragment for a different ExpenseType. onActivityCreated sets up the dialog window
 * and the show/dismiss tracking. onViewCreated builds the tabs and wires the controls that close
 * the dialog: the close icon, the outside area and the drag-down gesture. A help icon opens
 * TopRankDialog, a small bottom dialog declared as an inner class.
 */
package com.welnotix.android.fragment.live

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
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class LiveTopRankDialogFragment : BaseDialogFragment() {
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter
    /**
     * Index-aligned with mTabIds and fragments: entry i of each list describes the same tab.
     */
    private val mTabTitles = mutableListOf<String>()
    private val mTabIds = mutableListOf<String>()
    /**
     * Holds one page fragment per tab, in tab order. It is handed to the pager adapter and also
     * sets the offscreen limit.
     */
    var fragments = ArrayList<Fragment>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimationDialog)
        // With no dim and a transparent background, only the inflated layout is visible over the
        // screen beneath.
        window?.setDimAmount(0.0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window fills the screen, so taps outside the panel land on view_stub, which handles
        // closing.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Logs the screen-start event each time the dialog is shown.
        dialog?.setOnShowListener {
            SensorsUtils.getInstance().trackScreenStart("A165")

        }
        // This takes the place of the fragment's own listener, so it hands the close to onDismiss,
        // which removes the fragment. dismiss() (close icon, outside area, drag) takes the listener
        // off before closing, so the event is logged when the dialog closes itself (back key).
        dialog?.setOnDismissListener {
            onDismiss(it)
            SensorsAutoTrackUtils.getInstance()
                .trackElementClick("A087b031")
        }



    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_top_rank_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // buildMainTab must run here or later, because every lookup in it goes through
        // requireView().
        buildMainTab()
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.ivHelp).setOnClickListener {
            TopRankDialog(context).show()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A165b003")
        }

        // view_stub stands in for the outside area, so tapping it closes the dialog like the close
        // icon does.
        view.findViewById<View>(R.id.view_stub).setOnClickListener { dismiss() }

        // Dragging the panel down past the threshold closes the dialog
        requireView().findViewById<BottomDragLayout>(R.id.layoutDrag).slideListener = object :
            BottomDragLayout.OnSlideListener {
            override fun onSlideState(state: Int) {
            }

            override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {
            }

            // slideOver is false when the drag is released before the threshold; the dialog then
            // stays open.
            override fun onSlideRelease(slideOver: Boolean) {
                if (slideOver) {
                    dismiss()
                }
            }

        }
    }

    /**
     * The three lists are cleared first, so a repeated call rebuilds two tabs instead of appending
     * more. The tab titles, the tab ids and the pages are added in the same order, which keeps the
     * index alignment.
     */
    fun buildMainTab() {
        mTabTitles.clear()
        mTabIds.clear()
        fragments.clear()
        mTabTitles.add("小时榜")
        mTabIds.add("A165b001")
        fragments.add(LiveHourRankFragment.createFragment(ExpenseType.HOUR_RANK))

        mTabTitles.add("全站头条")
        mTabIds.add("A165b002")
        fragments.add(LiveHourRankFragment.createFragment(ExpenseType.ALLROOM_RANK))


        // childFragmentManager makes the page fragments children of this dialog fragment.
        mFragmentViewPageAdapter =
            FragmentViewPagerAdapter(childFragmentManager, mTabTitles.toTypedArray(), fragments)
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setTabTitlesAndKeys(
            mTabTitles.toTypedArray(),
            mTabIds.toTypedArray()
        )
        // With the limit equal to fragments.size (2), both pages stay alive when switching tabs.
        requireView().findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(fragments.size)
        requireView().findViewById<ViewPager>(R.id.viewPager).setAdapter(mFragmentViewPageAdapter)
        // The tab group is linked only after the adapter is set on the pager.
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

    /**
     * Help dialog placed at the bottom, full width and wrapping its content height.
     */
    inner class TopRankDialog(context: Context?) :
        BaseDialog(
            context,
            R.layout.dialog_toprank_help,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ) {

        init {
            window?.setWindowAnimations(R.style.AnimationDialog)
            window?.setDimAmount(0.0f)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            // Only this help dialog is dismissed; the ranking dialog stays open.
            findViewById<ImageView>(R.id.iv_close_x).setOnClickListener { dismiss() }
        }

    }


}
