/*
 * Base for a bottom-anchored, full-window dialog fragment that shows fragments supplied by a
 * subclass as ViewPager pages under a ScrollableTabGroup tab bar. Subclasses supply the tab
 * titles, optional tab keys and page fragments. onViewCreated calls buildFragments to read them
 * and wire the adapter, tabs and pager, then applies the dark style. The dialog closes on a tap
 * outside, a click on view_stub, or a drag released past the slop of BottomDragLayout. Every view
 * lookup goes through requireView(), so buildFragments and setStyle may only run between
 * onViewCreated and the destruction of the view.
 */
package com.welnotix.android.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

abstract class BaseViewPagerDialog : BaseDialogFragment() {
    private var mTabTitles: MutableList<String> = ArrayList()
    /**
     * Nullable because bindTagId may return null, in which case the tabs are built from the titles
     * alone.
     */
    private var mTabIds: MutableList<String>? = ArrayList()
    /**
     * Assigned only in buildFragments, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter
    abstract fun bindTags(): MutableList<String>
    abstract fun bindTagId(): MutableList<String>?
    abstract fun bindFragments(): ArrayList<Fragment>
    /**
     * Holds the list from the latest bindFragments call. The same list is handed to the adapter
     * and sets offscreenPageLimit.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        // Pins the window to the bottom at full width and height with no dimming. The zero-alpha
        // ColorDrawable makes the window background fully transparent, so only the inflated layout
        // is drawn.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(0x0000000))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        dialog?.setOnShowListener {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_dialog_view_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.view_stub).setOnClickListener { this@BaseViewPagerDialog.dismiss() }
        // This must come after view creation because buildFragments finds its views through
        // requireView(). The dark style is applied once the tabs exist.
        buildFragments()
        //默认为暗色样式
        setStyle(true)
        requireView().findViewById<BottomDragLayout>(R.id.layoutDrag).slideListener = 
            object : BottomDragLayout.OnSlideListener {
                override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {
                }

                override fun onSlideState(state: Int) {
                }

                // Only a release past the drag slop closes the dialog. A release with overSlop
                // false does nothing here.
                override fun onSlideRelease(overSlop: Boolean) {
                    if (overSlop) {
                        dismiss()
                    }
                }
            }
        
    }

    fun buildFragments() {
        mTabTitles.clear()
        mTabIds?.clear()
        mTabTitles = bindTags()
        mTabIds = bindTagId()
        fragments = bindFragments()
        // Keys are passed only when the ids are non-null and match the titles in count. With null
        // ids the left side is null, which never equals an Int. Three titles with two ids also
        // fall back to setTabTitles.
        if (mTabIds?.size == mTabTitles.size) {
            requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                .setTabTitlesAndKeys(mTabTitles.toTypedArray(), mTabIds!!.toTypedArray())
        } else {
            requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                .setTabTitles(mTabTitles.toTypedArray())
        }
        // childFragmentManager nests the pages under this dialog fragment, and the same title
        // array labels the pages of the adapter.
        mFragmentViewPageAdapter = FragmentViewPagerAdapter(
            childFragmentManager,
            mTabTitles.toTypedArray(),
            fragments
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            // A limit equal to the page count keeps every page alive on both sides of the current
            // one, so switching tabs does not recreate fragments. ViewPager raises values below 1
            // to 1, which covers an empty list.
            offscreenPageLimit = fragments.size
            adapter = mFragmentViewPageAdapter
        }
        // The tabs are linked last, after the pager already has its adapter.
        requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

    /**
     * 控制tab背景色
     */
    fun setStyle(isDark: Boolean) {
        // imgBg is hidden in both styles.
        requireView().findViewById<NiceImageView>(R.id.imgBg).visibility = View.GONE
        if (isDark) {
            //暗黑模式
            requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                .setTabTextColors(R.color.white, R.color.white)
            // The resolved colors need a Context. While the fragment is detached, only the lines
            // above this block take effect.
            context?.let {
                requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                    .setBackgroundColor(ContextCompat.getColor(it, com.elvedor.android.R.color.transparent))
                requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                    .setTabTextColors(
                        ContextCompat.getColor(it, R.color.white),
                        ContextCompat.getColor(it, R.color.white)
                    )
                // Fill and stroke get the same color, so the rounded container shows no border
                // that differs from its fill.
                requireView().findViewById<RoundRelativeLayout>(R.id.layBackGround)
                    .delegate.setBackgroundColor(ContextCompat.getColor(it, R.color.color_ff1b1623))
                requireView().findViewById<RoundRelativeLayout>(R.id.layBackGround)
                    .delegate.setStrokeColor(ContextCompat.getColor(it, R.color.color_ff1b1623))
                requireView().findViewById<ToggleButton>(R.id.line)
                    .setBackgroundColor(ContextCompat.getColor(it, R.color.black_color_60))

            }
        } else {
            //默认 日间模式
            requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                .setTabTextColors(R.color.color_333333, R.color.color_333333)
            // The same steps as the dark branch, using light colors.
            context?.let {
                requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                    .setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                requireView().findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)
                    .setTabTextColors(
                        ContextCompat.getColor(it, R.color.black),
                        ContextCompat.getColor(it, R.color.black)
                    )
                requireView().findViewById<RoundRelativeLayout>(R.id.layBackGround)
                    .delegate.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                requireView().findViewById<RoundRelativeLayout>(R.id.layBackGround)
                    .delegate.setStrokeColor(ContextCompat.getColor(it, R.color.white))
                requireView().findViewById<ToggleButton>(R.id.line)
                    .setBackgroundColor(ContextCompat.getColor(it, R.color.white_color_10p))
            }
        }
    }
}
