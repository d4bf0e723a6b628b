/*
 * A ViewPager that splits a game list into pages of at most nine and inflates a GamePage for each
 * one. Both constructors create the page list and register a listener that forwards each selected
 * position to the GamePageListener, if one is set. populatePages reports the page count before it
 * installs a ViewPagerAdapter over the pages. findCachedView memoizes findViewById results until
 * clearViewCache.
 */
package com.welnotix.android.widget.live.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.welnotix.android.adapter.ViewPagerAdapter
import com.welnotix.android.cloudapi.data.GameDetailInfo
import com.welnotix.android.widget.dialog.GameListDialog
import com.elvedor.android.R

class GameViewPager : ViewPager {

    interface GamePageListener {
        fun onPage(page: Int)
        fun setPageNum(pageNum: Int)
    }

    private val pageSize: Int = 9
    private var adapter: ViewPagerAdapter<*>? = null
    private var pages: MutableList<GamePage>? = null
    private var viewCache: HashMap<Int, View?>? = null
    private var pageListener: GamePageListener? = null

    /**
     * context must be non-null, because the !! throws otherwise.
     */
    constructor(context: Context?) : super(context!!) {
        setupPages()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        setupPages()
    }

    fun setOnPageListener(pageListener: GamePageListener?) {
        this.pageListener = pageListener
    }

    private fun setupPages() {
        pages = mutableListOf()
        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pageListener?.onPage(position)
            }
        })
    }

    //将数据按页分发到对应的GamePage上
    fun populatePages(dialog: GameListDialog?, games: List<GameDetailInfo>?) {
        // A null or empty list returns early and keeps the previous pages and adapter.
        if (games == null || games.isEmpty()) {
            return
        }
        pages!!.clear()
        var gd: ArrayList<GameDetailInfo>? = null
        // Example: 20 games give pages of 9, 9 and 2. The last page is flushed when position
        // reaches games.size - 1.
        games.forEachIndexed { position, gameDetailInfo ->
            if (gd == null) {
                gd = ArrayList()
            }
            gameDetailInfo?.let {
                gd?.add(gameDetailInfo)
            }
            //collect up to pageSize games per page, flush on the last one
            if (gd!!.size >= pageSize || position == games.size - 1) {

                val page = View.inflate(context, R.layout.game_page, null) as GamePage
                setWidth(page)
                setWidth(page.findViewById(R.id.game_grid_view))
                // dialog must be non-null once any page is flushed, or this throws.
                page.bindGames(gd, dialog!!)
                pages?.add(page)
                // Resetting to null makes the next game start a fresh list, so each GamePage owns
                // its own ArrayList.
                gd = null
            }
        }
        pageListener?.setPageNum(pages!!.size)
        adapter = ViewPagerAdapter(pages)
        setAdapter(adapter)
    }

    private fun setWidth(page: View) {
        // Only the height becomes WRAP_CONTENT, and only if the view already has layout params.
        page.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache?.get(id)
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache?.put(id, cachedView)
        }
        return cachedView
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

}
