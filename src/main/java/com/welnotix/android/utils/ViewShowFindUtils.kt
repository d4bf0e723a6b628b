package com.welnotix.android.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.R as SensorsR
import com.welnotix.android.framework.support.sensors.SensorsUtils
import org.json.JSONObject
import java.util.WeakHashMap

/**
 * Finds the list items that come into sight and reports each as an ElementShow event with the
 * view properties (element id and content) that SensorsAutoTrackUtils.setViewProperties2 or
 * setViewElementId put on a view of the item. It looks each time the list comes to rest and once
 * after every attach. An item counts when at least half of it is on screen, and each adapter
 * position is reported once; attach with reset true (fresh data bound) forgets what was reported.
 */
object ViewShowFindUtils {
    private const val EVENT_ELEMENT_SHOW = "ElementShow"
    private val reported = WeakHashMap<RecyclerView, MutableSet<Int>>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                findShownViews(recyclerView)
            }
        }
    }

    /** The scroll listener is added once per list; repeated attaches only look again. */
    fun attach(recyclerView: RecyclerView, reset: Boolean = false) {
        val positions = reported.getOrPut(recyclerView) {
            recyclerView.addOnScrollListener(scrollListener)
            HashSet()
        }
        if (reset) {
            positions.clear()
        }
        // Posted so that data bound just before is laid out first.
        recyclerView.post { findShownViews(recyclerView) }
    }

    private fun findShownViews(recyclerView: RecyclerView) {
        val positions = reported[recyclerView] ?: return
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position in positions) continue
            if (!child.getLocalVisibleRect(rect) || rect.height() * 2 < child.height) continue
            val properties = findProperties(child) ?: continue
            positions.add(position)
            SensorsUtils.trackEvent(EVENT_ELEMENT_SHOW, JSONObject(properties.toString()))
        }
    }

    /** The view properties of view or else of the first view under it that has some. */
    private fun findProperties(view: View): JSONObject? {
        (view.getTag(SensorsR.id.sensors_analytics_tag_view_properties) as? JSONObject)?.let { return it }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findProperties(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
