/*
 * Builds the pages and titles of a room ranking dialog from values held in the companion object.
 * newInstance stores the room id, room type and starting tab in shared static fields, then
 * constructs the dialog. Its init block reads those fields to fill the lists that the base class
 * pulls through bindFragments and bindTags, and onViewCreated then moves the pager to the
 * requested tab.
 */
package com.welnotix.android.widget.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.welnotix.android.fragment.live.LiveAudienceFragment
import com.welnotix.android.fragment.live.stage.FollowRankFragment
import com.welnotix.android.fragment.live.stage.PayRankFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.elvedor.android.R

class LiveRankDialogNew() : BaseViewPagerDialog() {
    private val mTabTitles: MutableList<String> = arrayListOf()
    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * These fields are static, so every instance reads whatever the last newInstance call stored,
     * and init sees them only because they are set before the constructor runs.
     */
    companion object {
        var roomId: String = ""
        var roomType: Int = 0
        var fragmentIndex: Int = 0
        fun newInstance(roomId: String, fragmentIndex: Int, roomType: Int): LiveRankDialogNew {
            this.roomId = roomId
            this.roomType = roomType
            this.fragmentIndex = fragmentIndex
            return LiveRankDialogNew()
        }

    }

    /**
     * An audio room gets two pages and a landscape room gets three, with each title added at the
     * same index as its fragment; any other room type leaves both lists empty.
     */
    init {
        if (roomType == LiveCommonData.audioRoomMode) {
            mFragments.clear()
            mFragments.add(PayRankFragment.newInstance(roomId))
            mFragments.add(LiveAudienceFragment.newInstance(true))
            mTabTitles.clear()
            mTabTitles.add("\u652f\u6301\u699c")
            mTabTitles.add("\u5728\u7ebf\u89c2\u4f17")
        } else if (roomType == LiveCommonData.landscapeRoomType) {
            mFragments.clear()
            mFragments.add(FollowRankFragment.newInstance(roomId))
            mFragments.add(PayRankFragment.newInstance(roomId))
            mFragments.add(LiveAudienceFragment.newInstance(true))
            mTabTitles.clear()
            mTabTitles.add("\u5173\u6ce8\u699c")
            mTabTitles.add("\u8d21\u732e\u699c")
            mTabTitles.add("\u5728\u7ebf\u89c2\u4f17")
        }
    }

    override fun bindFragments(): ArrayList<Fragment> = mFragments

    override fun bindTags(): MutableList<String> = mTabTitles

    override fun bindTagId(): MutableList<String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        canNotifyClose = true
        view.run {
            // Index 0 is the pager's default page, so only a later, in-range index moves it: index
            // 2 selects the third page of a landscape room but is ignored for an audio room's two
            // pages.
            if (fragmentIndex > 0 && fragmentIndex < mFragments.size) {
                val viewPager = findViewById<ViewPager>(R.id.viewPager)
                viewPager.currentItem = fragmentIndex
            }
        }
    }

}
