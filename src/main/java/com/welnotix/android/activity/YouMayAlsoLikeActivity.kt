/*
 * Hosts a SearchResultFragment on a drag-to-close screen. On creation it records the channel value
 * for tracking, embeds the fragment in fContent, and wires two buttons: the back button closes the
 * screen and the switch button reloads the fragment's data. Both buttons report their click first.
 */
package com.welnotix.android.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.adapter.RoomListNewAdapter
import com.welnotix.android.fragment.search.SearchResultFragment
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

/**
 * 你可能也喜欢
 */
@EnableDragToClose
class YouMayAlsoLikeActivity : BaseActivity() {
    var mAdapter: RoomListNewAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before the layout and fragment are built.
        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GUESS_YOU_LIKE_LIST.value
        setContentView(R.layout.activity_you_may_also_like)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener{
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(it,"A140b001")
            finish()
        }
        // The fragment is given an empty argument, and its properties are set before the
        // transaction commits, so they are in place when it attaches.
        val fragment = SearchResultFragment.newInstance("")
        fragment.showType = 10
        fragment.isDropElement = true
        // commitNowAllowingStateLoss runs the transaction synchronously, so the fragment is
        // attached when onCreate returns; the switch listener below keeps this same instance.
        supportFragmentManager.beginTransaction().replace(R.id.fContent,fragment).commitNowAllowingStateLoss()
        findViewById<TextView>(R.id.tvSwitch).setOnClickListener {
            // isDropElement is cleared before getData(false), so the reload runs with it off, and
            // it stays off for every later load.
            fragment.isDropElement = false
            fragment.getData(false)
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(it,"A140b002")
        }
    }
}
