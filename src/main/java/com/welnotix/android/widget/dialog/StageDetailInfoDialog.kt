/*
 * Shows a pager dialog whose one page is a program list. newInstance stores its arguments in
 * companion fields shared by all instances and then builds the dialog. The dialog's init reads
 * those fields. Once the view exists, the pager opens at the stored index.
 */
package com.welnotix.android.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.fragment.live.stage.StageProgramListFragment
import com.elvedor.android.R

class StageDetailInfoDialog : BaseViewPagerDialog() {
    private val mTabTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    /**
     * Runs at construction and reads the companion values, so a dialog recreated later uses
     * whatever values are current then.
     */
    init {
        mFragments.clear()
        mFragments.add(StageProgramListFragment.newInstance(roomId, show_list, introduce))
        mTabTitles.clear()
        mTabTitles.add("精彩节目")
    }

    override fun bindTags(): MutableList<String> {
        return mTabTitles
    }


    override fun bindTagId(): MutableList<String>? {
        return null
    }

    override fun bindFragments(): ArrayList<Fragment> {
        return mFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page 0 already shows first. Only indices 1 through size minus one move the pager, and
        // with one fragment none qualify.
        if (fragmentIndex > 0 && fragmentIndex < mFragments.size) {
            val viewPager = getView()!!.findViewById<ViewPager>(R.id.viewPager)
            viewPager.currentItem = fragmentIndex
        }
    }

    override fun dismiss() {
        // The stored callback runs after the base dismissal.
        super.dismiss()
        onDissmiss()
    }

    companion object {
        // Values read by the next dialog instance; set through newInstance
        var roomId: String = ""
        var fragmentIndex: Int = 0
        var show_list: String = ""
        var introduce: String = ""
        var onDissmiss: () -> Unit = {}
        fun newInstance(
            roomId: String,
            fragmentIndex: Int,
            show_list: String,
            introduce: String,
            onDissmiss: () -> Unit = {}
        ): StageDetailInfoDialog {
            // Set before construction because init reads these fields.
            this.roomId = roomId
            this.fragmentIndex = fragmentIndex
            this.show_list = show_list
            this.introduce = introduce
            this.onDissmiss = onDissmiss
            return StageDetailInfoDialog()
        }
    }
}
