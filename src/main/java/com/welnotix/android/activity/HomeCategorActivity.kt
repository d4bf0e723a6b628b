/*
 * Shows a tab strip of categories above a swipeable pager, where each page is a room list for one
 * category. The categories come from the intent's serializable extra or, if that is absent, from
 * cached plaza data. If neither source has them, the screen closes at once. The loop builds
 * titles, tracking keys and fragments at the same index, so tab i and page i always describe
 * data[i]. Page swipes select the matching tab and tab taps move the pager, and the start position
 * from the "index" extra is applied to both.
 */
package com.welnotix.android.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.cloudapi.result.CategorieResult
import com.welnotix.android.fragment.main.RoomListFragment
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.modules.rank.RoomListType
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.utils.BaseOnPageChangeListener
import com.welnotix.android.widget.common.NestedViewPager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

class HomeCategorActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any read; if onCreate finishes early on missing data, it is
     * never assigned.
     */
    lateinit var data: List<CategorieResult.CategorieEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_categor)
        // The back button records a screen-view event before closing.
        findViewById<ImageView?>(R.id.imgBack)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A139b001")
                finish()
            }
        })
        val serializableExtra = getIntent().getSerializableExtra(HomeCategorActivity.data)
        if (serializableExtra == null) {
            val plazaData = Cache.getPlazaData()
            // Both the cache object and its category list must exist; returning here stops the
            // rest of setup, which reads data.
            if (plazaData == null || plazaData.categorieResult?.data == null) {
                finish()
                return
            }
            data = plazaData.categorieResult!!.data
        } else {
            data = serializableExtra as List<CategorieResult.CategorieEntity>
        }
        val mTitles = ArrayList<String>()
        val mKeys = ArrayList<String>()
        // Defaults to 0, the first category.
        val index = intent.getIntExtra(HomeCategorActivity.index, 0)
        val mFragments = ArrayList<androidx.fragment.app.Fragment>()
        for (i in data.indices){
            mTitles.add(data[i].name)
            // Tracking key per tab, for example id 7 gives "A139n7".
            mKeys.add("A139n" + data[i].id)
            val fragment = RoomListFragment.newInstance()
            fragment.setRoomType(RoomListType.HOME_CATEGORY)
            fragment.setLableId(data[i].id)
            fragment.setLableName(data[i].name)
            // i always equals the current size here, so this appends.
            mFragments.add(i, fragment)
        }
        val tabNavigation = findViewById<ScrollableTabGroup?>(R.id.tabNavigation)
        tabNavigation?.setTabTextBg(R.drawable.bg_home_tab_no_select)
        tabNavigation?.setSelectedTabTextBg(R.drawable.bg_home_tab_selected)
        tabNavigation?.setTabTitlesAndKeys(mTitles.toTypedArray(), mKeys.toTypedArray())
        val viewPager = findViewById<NestedViewPager?>(R.id.categorViewPager)
        // A limit equal to the page count keeps every category page alive once created.
        viewPager!!.setOffscreenPageLimit(mFragments.size)
        viewPager.setAdapter(
            FragmentViewPagerAdapter(
                supportFragmentManager,
                mTitles.toTypedArray(),
                mFragments
            )
        )

        viewPager.addOnPageChangeListener(object : BaseOnPageChangeListener() {
            public override fun onPageSelected(position: Int) {
                this@HomeCategorActivity.findViewById<ScrollableTabGroup?>(R.id.tabNavigation)
                    ?.selectTab(position)
            }
        })

        findViewById<ScrollableTabGroup>(R.id.tabNavigation).setOnTabChangeListener(object :
            ScrollableTabGroup.OnTabChangeListener {
            override fun onTabChanged(
                tabGroup: ScrollableTabGroup?,
                selectedTab: View?,
                index: Int
            ) {
                this@HomeCategorActivity.findViewById<NestedViewPager?>(R.id.categorViewPager)
                    ?.setCurrentItem(index)
            }
        })
        // Opens the requested page directly.
        viewPager.setCurrentItem(index)
        // Selects the requested tab again 50 ms later on the main handler, after this onCreate
        // pass has returned.
        Manager.getInstance().mainHandler.postDelayed(object : Runnable {
            override fun run() {
                findViewById<ScrollableTabGroup?>(R.id.tabNavigation)?.selectTab(index)
            }
        }, 50)

    }

    companion object {
        @JvmField
        var data: String = "data"
        @JvmField
        var index: String = "index"
    }
}
