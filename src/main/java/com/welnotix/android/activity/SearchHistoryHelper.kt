/*
 * Keeps a recency-ordered set of search keywords in the app's Cache under the SEARCH_HISTORY key
 * and shows it as clickable tags in a flow layout. The owner sets searchEditText, historyLayout
 * and historyFlowLayout before calling handleHistory. addHistoryTag builds each tag from the edit
 * text's context. addSearchHistory moves a repeated keyword to the end of the set, so reversing
 * the set in handleHistory shows the newest keyword first. Tapping a tag goes through
 * fillSearchText, which fills the box and notifies observers under ISSUE_SEARCH_CONTENT. Tapping
 * the clear icon reveals a delete action that wipes the cache and hides the section, and each of
 * these clicks is reported through trackSearchEvent.
 */
package com.welnotix.android.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.FlowLayout
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R
import org.json.JSONObject

/**
 * 搜索历史逻辑帮助类
 */
class SearchHistoryHelper {

    /**
     * Supplies the context for new tags and receives a tapped keyword; fillSearchText
     * force-unwraps it in setSelection, so it must be set before any tag is clicked.
     */
    var searchEditText: EditText? = null
    /**
     * Header row holding tvTitle, tvRight and img; handleHistory configures it, and the delete
     * action hides the whole row.
     */
    var historyLayout: LinearLayout? = null
    /**
     * Container for the keyword tags; addHistoryTag appends to it in call order.
     */
    var historyFlowLayout: FlowLayout? = null

    /**
     * Returns null when nothing is cached; the unchecked cast relies on the cached object being
     * the LinkedHashSet written by addSearchHistory.
     */
    fun getSearchHistory(): LinkedHashSet<String>? {
        return Cache.getObject(ObjectCacheID.SEARCH_HISTORY.name) as LinkedHashSet<String>?
    }

    fun addSearchHistory(history: String) {
        // An empty keyword returns early, so no blank tag is ever stored.
        if (TextUtils.isEmpty(history)) return

        // The result is cast to a mutable LinkedHashSet because it is edited in place and then
        // stored again with put below.
        val list = Cache.get3(
            ObjectCacheID.SEARCH_HISTORY.name,
            LinkedHashSet<String>()
        ) as LinkedHashSet<String>
        // The oldest entry is dropped only when the set already holds 11 and the keyword is new,
        // so after the add it levels off at 11 entries.
        if (list.size > 10 && !list.contains(history)) { // 超过十条时移除最早的一条
            // first() is the least recently added keyword, because a LinkedHashSet keeps insertion
            // order and re-added keywords are moved to the end.
            val renewItem = list.first()
            list.remove(renewItem)
            LogUtils.debug(globalSearchActivityName, " addSearchHistoryRecord remove = $renewItem")
        }
        // Removing before re-adding moves a repeated keyword to the end, since a plain add would
        // leave it at its old position; for example, [a, b, c] plus "a" becomes [b, c, a].
        if (list.contains(history)) {
            list.remove(history)
        }
        list.add(history)
        // Writes the trimmed and reordered set back under the same key.
        Cache.put(ObjectCacheID.SEARCH_HISTORY.name, list)
    }

    /**
     * Builds one TextView per keyword, with sizes scaled by DisplayUtils.autoSizeInt, and appends
     * it to historyFlowLayout, so the order of calls sets the visual order.
     */
    private fun addHistoryTag(tag: String?) {
        val textView = TextView(searchEditText?.context)
        textView.text = tag
        textView.tag = ""
        textView.textSize = 13f
        textView.setTextColor(Color.parseColor("#ff666666"))
        textView.setBackgroundResource(R.drawable.search_category_bg)
        textView.gravity = Gravity.CENTER
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            DisplayUtils.autoSizeInt(32)
        )
        params.setMargins(
            0,
            DisplayUtils.autoSizeInt(8),
            DisplayUtils.autoSizeInt(12),
            DisplayUtils.autoSizeInt(7)
        )
        textView.setPadding(
            DisplayUtils.autoSizeInt(18), 0,
            DisplayUtils.autoSizeInt(18), 0
        )

        textView.setOnClickListener {
            // The keyword is read back from the view's text when it is clicked.
            val historyKeyword = textView.text.toString()
            fillSearchText(historyKeyword)
            trackSearchEvent("A014b005", historyKeyword)
        }
        historyFlowLayout?.addView(textView, params)
    }

    //处理历史搜索UI
    fun handleHistory() {
        // Cleared first so that repeated calls rebuild the tags instead of appending duplicates.
        historyFlowLayout?.removeAllViews()
        val searchHistory = getSearchHistory()
        // With no history the method returns before showing either view, so their visibility stays
        // as it was.
        if (CheckUtils.isCollectionEmpty(searchHistory)) return
        historyFlowLayout?.visibility = View.VISIBLE
        // reversed() turns the oldest-first storage order into a newest-first display order.
        searchHistory!!.reversed().forEach {
            addHistoryTag(it)
        }

        // Listeners are attached again on each call; deleting takes two taps, because the icon
        // only swaps itself for tvRight and only tvRight clears the cache.
        historyLayout?.run {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTitle).text = "历史搜索"
            findViewById<TextView>(R.id.tvTitle).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<DinNumTextView>(R.id.tvRight).text = "删除记录"
            // tvRight starts hidden so the delete action appears only after the icon is tapped.
            findViewById<DinNumTextView>(R.id.tvRight).visibility = View.GONE
            findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img).setImageResource(R.drawable.icon_search_history_clear)
            findViewById<ImageView>(R.id.img).setOnClickListener {
                findViewById<DinNumTextView>(R.id.tvRight).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img).visibility = View.GONE
                trackSearchEvent("A014b004", 0)
            }
            findViewById<DinNumTextView>(R.id.tvRight).setOnClickListener {
                // Clearing the cache, the tags and the header together makes the next
                // handleHistory call return early until a new keyword is added.
                Cache.remove(ObjectCacheID.SEARCH_HISTORY.name)
                historyFlowLayout?.removeAllViews()
                visibility = View.GONE
                trackSearchEvent("A014b004", 1)
            }
        }

        historyFlowLayout?.showLines(3)
    }

    /**
     * Sends value under display_contents_concretely as an element-click event; an exception is
     * logged and not rethrown, so a tracking failure does not interrupt the click handler. Callers
     * pass the keyword for a tag, 0 for the icon and 1 for the confirmed delete.
     */
    fun trackSearchEvent(viewId: String?, value: Any?) {
        try {
            val properties = JSONObject()
            properties.put("display_contents_concretely", value)
            SensorsAutoTrackUtils.getInstance().trackElementClickWithProperties(viewId, properties)
        } catch (e: Exception) {
            LogUtils.error(globalSearchActivityName, Log.getStackTraceString(e))
        }
    }

    //更新是否展示历史搜索标题旁边删除按钮
    fun updateHeaderVisibility() {
        // Restores the same icon-shown, delete-hidden state that handleHistory sets; it does
        // nothing when historyLayout is unset.
        historyLayout?.findViewById<DinNumTextView>(R.id.tvRight)?.visibility = View.GONE
        historyLayout?.findViewById<ImageView>(R.id.img)?.visibility = View.VISIBLE
    }

    fun fillSearchText(text: String) {
        searchEditText?.setText(text)
        searchEditText?.isCursorVisible = true
        // Places the cursor at the end of the new text.
        searchEditText?.setSelection(searchEditText!!.text.length)
        // Notify
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SEARCH_CONTENT, text)
    }

}
