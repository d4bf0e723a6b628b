/*
 * Runs a search screen that switches between three panels: the main scroll view, the associate
 * panel and the result panel. The main panel holds history, guess-like and hot-ranking sections,
 * which are LinearLayout children of llContent. onCreate wires the input box and history first,
 * then starts two network requests whose callbacks fill the guess-like and ranking sections later.
 * State is spread over the EditText's two tags: the plain tag keeps unsent input so it can be
 * restored, and the tag keyed by R.string.requesting keeps the last searched key. A search builds
 * the tab fragments once and afterwards only pushes the new key into them. Observer notifications
 * can also trigger a search or switch the result page.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.adapter.RoomViewStyle1
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.HeatsRankingsResult
import com.welnotix.android.cloudapi.result.LableListResult
import com.welnotix.android.fragment.search.SearchResultFragment
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseOnPageChangeListener
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.FlowLayout
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.NestedViewPager
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.welnotix.android.widget.edit.AutoHintLayout
import com.elvedor.android.R
import com.elvedor.android.fragment.PPSearchResultFragment

val globalSearchActivityName = "GlobalSearchctivity"

/**
 * Acts as an OnDataChangeObserver, so onDataChanged receives the two issues registered in onCreate
 * until onDestroy unregisters it.
 */
class GlobalSearchctivity : BaseActivity(), OnDataChangeObserver {
    /**
     * Positions of the section headers among llContent's children. getHeader casts the child at
     * each position to LinearLayout, so the layout must keep a LinearLayout at 0, 2 and 4.
     */
    val SEARCH_HISTORY_HEADER_INDEX = 0

    val LIKE_HEADER_INDEX = 2

    val HOT_HEADER_INDEX = 4

    /**
     * setHistory gives this helper its views during onCreate. The listeners and callbacks that use
     * it run only after that.
     */
    var historyHelper = SearchHistoryHelper()

    /**
     * Set in onCreate before the like and ranking requests start, because their callbacks inflate
     * rows and cards with it.
     */
    var inflater: LayoutInflater? = null

    /**
     * Records whether the result panel was visible when the associate panel opened, so that
     * resetAssociate can go back to the same panel.
     */
    var resultLastShow = false

    /**
     * Stays null until the first search builds the tab fragments. Later searches reuse the list
     * instead of creating a new adapter.
     */
    var mFragmentList: MutableList<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        needFixStatueBar = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_searchctivity)
        // Both registrations are dispatched in onDataChanged, and the single unregisterObserver
        // call in onDestroy removes them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SEARCH_RESULT_INDEX, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SEARCH_CONTENT, this)
        inflater = LayoutInflater.from(this)
        // handleHeader wires the input listeners first and setHistory fills the history section.
        // The two requests that follow complete later and fill their sections from their
        // callbacks.
        handleHeader()
        setHistory()
        handleLike()
        getRankList()
    }

    private fun setHistory() {
        historyHelper.searchEditText = findViewById(R.id.editSearch) as EditText
        historyHelper.historyFlowLayout = findViewById(R.id.flSearchHistory) as FlowLayout
        // The history section is the llContent child at index 0.
        historyHelper.historyLayout = getHeader(SEARCH_HISTORY_HEADER_INDEX)
        historyHelper.handleHistory()
    }

    /**
     * 处理热门列表
     */
    private fun handleHot(rankList: List<HeatsRankingsResult.RankingsData>) {
        // The ranking header stays hidden until a non-empty ranking result arrives and this method
        // makes it visible.
        val header = getHeader(HOT_HEADER_INDEX) ?: return
        header.visibility = android.view.View.VISIBLE
        val view = header
        view.findViewById<TextView>(R.id.tvTitle).text = "热门排行"
        val searchConfig = PropertiesUtils.getSearchConfig()
        var i = 0
        // Caps how many ranking rows are drawn. The "more" text and arrow appear only when the
        // list is longer than the cap. For example, 30 items with a cap of 5 draws 5 rows and
        // shows the link.
        val search_rank_count = searchConfig.getSearch_rank_count()
        if (rankList.size > search_rank_count) {
            view.findViewById<DinNumTextView>(R.id.tvRight).setText("更多")
            view.findViewById<DinNumTextView>(R.id.tvRight).setVisibility(android.view.View.VISIBLE)
            (view.findViewById<ImageView>(R.id.img)).setVisibility(android.view.View.VISIBLE)
        }
        // The arrow image and the right-hand text share this listener, so both open
        // TopRankingActivity and send the same tracking click.
        val onClickListener = android.view.View.OnClickListener { v ->
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A014b007")
            startActivity(Intent(v?.context, TopRankingActivity::class.java))
        }
        (view.findViewById<ImageView>(R.id.img)).setOnClickListener(onClickListener)
        view.findViewById<DinNumTextView>(R.id.tvRight).setOnClickListener(onClickListener)
        // Rows are appended to llContent itself, after the section headers. Once the cap is
        // reached the method returns, which ends the loop.
        for (data in rankList) {
            if (i >= search_rank_count) {
                return
            }
            val inflate = inflater?.inflate(
                R.layout.layout_search_leader_board, findViewById<LinearLayout>(R.id.llContent), false
            )
            findViewById<LinearLayout>(R.id.llContent).addView(inflate)
            inflate?.findViewById<TextView>(R.id.tvLeft)?.text = data.title
            ImageUtils.loadImage(inflate?.findViewById<ImageView>(R.id.imgHot), data.icon, 0)
            inflate?.findViewById<TextView>(R.id.tvHotNum)?.text = data.heat.toString() + "   热度"

            // A per-row copy of i is taken so each click handler keeps its own position. The
            // tracking id suffix is 1-based, so the third row sends L3.
            val index = i
            inflate?.setOnClickListener {
                historyHelper.trackSearchEvent("A014t02L${index + 1}", data.id)
                // Entries with a link open BannerActivity with their title and URL. Entries
                // without a link go to the rank detail screen.
                if (!StringUtils.isEmpty(data.link)) {
                    val intent = Intent(this@GlobalSearchctivity, BannerActivity::class.java)
                    intent.putExtra("title", data.title)
                    intent.putExtra("click_url", data.link)
                    startActivity(intent)
                } else {
                    TopRankUtils.openRankDetail(this@GlobalSearchctivity, data)
                }
            }
            i++
        }
    }

    private fun getRankList() {
        // Asks for 30 rankings. A failure is ignored, and a null or empty result returns before
        // handleHot, so the ranking section stays hidden.
        PublicAPI.requestHeatsRankings(30).execute(
            object : RequestCallback<HeatsRankingsResult> {
                override fun onRequestFailure(result: HeatsRankingsResult?) {
                    handleRankFailure(result)
                }

                override fun onRequestSuccess(result: HeatsRankingsResult?) {
                    handleRankResult(result)
                }

                private fun handleRankResult(result: HeatsRankingsResult?) {
                    if (result == null || (CheckUtils.isCollectionEmpty(result.items))
                    ) {
                        return
                    }
                    handleHot(result.items)
                }

                private fun handleRankFailure(result: HeatsRankingsResult?) {
                }
            })
    }

    private fun handleLike() {
        // The success handler below schedules the hint text and fills the guess-like section. The
        // failure handler does nothing.
        PublicAPI.requestGuessLikes(0, 30)
            .execute(object : RequestCallback<LableListResult> {
                override fun onRequestSuccess(result: LableListResult?) {
                    handleLikeResult(result)
                }

                override fun onRequestFailure(result: LableListResult?) {
                    handleLikeFailure(result)
                }

                fun handleLikeResult(result: LableListResult?) {
                    // A tip is scheduled even when dataList turns out to be empty. The delay is
                    // the configured interval in seconds times 1000: an interval of 3 gives 3000
                    // ms. The runnable is kept in tipRunnable so onDestroy can cancel it.
                    if (result != null) {
                        if (result.tip != null) {
                            Manager.getInstance().mainHandler.postDelayed(object : Runnable {
                                override fun run() {
                                    // tipHit also serves as the fallback query when the user
                                    // presses search with an empty box.
                                    tipHit = result!!.tip?.text
                                    findViewById<AutoHintLayout>(R.id.autoHint)?.showHint(
                                        tipHit, true
                                    );
                                }

                            }.also { tipRunnable = it }, (PropertiesUtils.getSearchConfig().getSearch_field_scroll_interval() * 1000).toLong())
                        }
                        // An empty list returns before the header is shown, so the guess-like
                        // section stays hidden while the tip may still appear.
                        if (CheckUtils.isCollectionEmpty(result.dataList)) {
                            return
                        }
                        addRoomData(result)
                    } else {
                        return
                    }
                    val header = getHeader(LIKE_HEADER_INDEX)
                    if (header == null) {
                        return
                    }
                    header.visibility = android.view.View.VISIBLE
                    findViewById<LinearLayout>(R.id.llLikeContent).visibility = android.view.View.VISIBLE
                    findViewById<HorizontalScrollView>(R.id.lickScrollView).visibility = android.view.View.VISIBLE
                    header.findViewById<TextView>(R.id.tvTitle).text = "猜你喜欢"
                    header.findViewById<DinNumTextView>(R.id.tvRight).text = "更多"
                    findViewById<HorizontalScrollView>(R.id.lickScrollView).isVerticalScrollBarEnabled = false
                    findViewById<HorizontalScrollView>(R.id.lickScrollView).isHorizontalScrollBarEnabled = false
                    // The "more" link depends on more than 4 items being returned, not on
                    // search_like_count.
                    if (result?.dataList!!.size > 4) {
                        (header.findViewById<DinNumTextView>(R.id.tvRight)).visibility =
                            View.VISIBLE
                        (header.findViewById<ImageView>(R.id.img)).visibility =
                            View.VISIBLE
                    }
                    val click = View.OnClickListener { v ->
                        startActivity(
                            Intent(
                                this@GlobalSearchctivity, YouMayAlsoLikeActivity::class.java
                            )
                        )
                        SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A014b006")
                    }

                    (header.findViewById<ImageView>(R.id.img)).setOnClickListener(click)
                    (header.findViewById<DinNumTextView>(R.id.tvRight)).setOnClickListener(click)
                }

                fun handleLikeFailure(result: LableListResult?) {
                }
            })
    }

    /**
     * 添加直播间数据
     */
    internal fun addRoomData(result: LableListResult) {
        val searchConfig = PropertiesUtils.getSearchConfig()
        var i = 0
        // Caps how many cards are added. Each card is a square of autosized 104 with an autosized
        // 4 right margin.
        val search_like_count = searchConfig.getSearch_like_count()
        for (data in result.dataList) {
            if (i >= search_like_count) {
                return
            }
            val root =
                inflater?.inflate(
                    R.layout.layout_room_item_style_1,
                    findViewById<LinearLayout>(R.id.llLikeContent),
                    false
                )!!
            val roomViewStyle1 = RoomViewStyle1(root)
            val size = DisplayUtils.autoSizeInt(104)
            val layoutParams = LinearLayout.LayoutParams(size, size)
            layoutParams.rightMargin = DisplayUtils.autoSizeInt(4)
            roomViewStyle1.roomView.setLayoutParams(layoutParams)
            roomViewStyle1.bindCorner(data.corner_v6, data.strip_url_v5)
            // The preview player is hidden in this list, so cards show only the static cover.
            if (roomViewStyle1.preViewPlayer != null) {
                roomViewStyle1.setPreViewVisibility(View.GONE)
            }
            roomViewStyle1.setLiveNum(data.isLive, data.heat)
            val nickName = data.nickName.also { roomViewStyle1.setStageName(it) }
            roomViewStyle1.setTitleText(data.title)
            roomViewStyle1.setLiveStateVisible(data.isLive)
            roomViewStyle1.hideLocation()
            val appCoverUrl = data.appCoverUrl
            // Uses appCoverUrl when it is non-empty and falls back to coverUrl otherwise.
            val coverUrl =
                if (StringUtils.isEmpty(appCoverUrl)) data.coverUrl else appCoverUrl
            ImageUtils.loadImageOptional(
                roomViewStyle1.roomImage,
                coverUrl,
                size,
                size,
                R.drawable.img_room_def,
                true
            )
            // A per-card copy of the position is taken. The tracking suffix is 1-based, so the
            // first card sends L1.
            val d = i
            roomViewStyle1.roomView
                .setOnClickListener {
                    val data3 = data
                    if (data3 != null) {
                        // The whole result list is passed along with the tapped room's live state
                        // and id.
                        LiveUtils.updateRoomList(data3.isLive, data.id, result.dataList)
                    }
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GUESS_YOU_LIKE.value
                    ShowUtils.enterLiveRoomFromData(this, data, "正在热播")
                    historyHelper.trackSearchEvent(
                        "A014t01L${d + 1}",
                        data.id
                    )
                }
            findViewById<LinearLayout>(R.id.llLikeContent).addView(roomViewStyle1.roomView)
            i++
        }
    }

    private fun handleHeader() {
        (findViewById<AutoHintLayout>(R.id.autoHint)).showHint("搜索主播/直播/用户", false)
        (findViewById<EditText>(R.id.editSearch)).addTextChangedListener(object :
            BaseTextWatcher() {
            // The clear icon is shown whenever the box has text. Emptied text returns to the main
            // panel without clearing or saving input. Text typed while the associate panel is
            // hidden opens it with false, so the saved tag is not written back over the typing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<ImageView>(R.id.imgClear).visibility =
                    if ((s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                if (s?.length!! == 0) {
                    showMain(false)
                }
                if (s?.length!! > 0) {
                    if (findViewById<LinearLayout>(R.id.llAssociate).visibility == View.GONE)
                        showAssociate(false)
                }
            }

        })
        (findViewById<EditText>(R.id.editSearch)).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On IME search, typed text is searched and reported with type 3. An empty box
                // with a tip present puts the tip in the box, searches it and reports type 1. The
                // listener returns false, so the event is not marked as handled here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = findViewById<EditText>(R.id.editSearch).text.toString()
                    if (!TextUtils.isEmpty(content)) {
                        search(content)
                        sendSearchEvent(content, 3)
                    } else {
                        if (!TextUtils.isEmpty(tipHit)) {
                            findViewById<EditText>(R.id.editSearch).setText(tipHit)
                            search(tipHit!!)
                            sendSearchEvent(tipHit!!, 1)
                        }
                    }
                }
                return false
            }


        })

        (findViewById<TextView>(R.id.tvReturnMain)).setOnClickListener {
            finish()
        }
        (findViewById<ImageView>(R.id.imgClear)).setOnClickListener {
            // Clearing the text also fires the text watcher, which calls showMain(false). Then
            // showMain(true) saves input, refreshes history and returns focus and the keyboard to
            // the box.
            findViewById<EditText>(R.id.editSearch).setText("")
            findViewById<EditText>(R.id.editSearch).tag = ""
            showMain(true)
            findViewById<EditText>(R.id.editSearch).isCursorVisible = true
            findViewById<EditText>(R.id.editSearch).requestFocus()
            InputMethodUtils.showKeyboard(findViewById<EditText>(R.id.editSearch))

            SensorsAutoTrackUtils.getInstance().trackViewElementClick(
                findViewById<EditText>(R.id.editSearch), if (findViewById<LinearLayout>(R.id.llResult).getVisibility() == View.VISIBLE) "A142b002" else "A014b002"
            )
        }
        (findViewById<LinearLayout>(R.id.llAssociate)).setOnClickListener {
            // Tapping the associate panel outside its content goes back to the panel that was
            // showing before.
            resetAssociate()
        }
        (findViewById<EditText>(R.id.editSearch)).setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                findViewById<AutoHintLayout>(R.id.autoHint).clearHint()
                if (!TextUtils.isEmpty(tipHit)) {
                    findViewById<AutoHintLayout>(R.id.autoHint)?.showHint(
                        tipHit, false
                    )
                }
                findViewById<EditText>(R.id.editSearch).isCursorVisible = true
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(
                    findViewById<EditText>(R.id.editSearch), if (findViewById<LinearLayout>(R.id.llResult).getVisibility() == View.VISIBLE) "A142b001" else "A014b001"
                )
                if (findViewById<LinearLayout>(R.id.llResult).getVisibility() == View.GONE) {
                    if (findViewById<EditText>(R.id.editSearch).tag != null)
                        showAssociate(true)
                }
            }
            return@setOnTouchListener false
        }
        (findViewById<ScrollView>(R.id.scrollViewMain)).setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // A touch on the main scroll view refreshes the history header's visibility and
                // sends a click event whose id depends on the result panel.
                historyHelper.updateHeaderVisibility()
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(
                    findViewById<EditText>(R.id.editSearch), if (findViewById<LinearLayout>(R.id.llResult).getVisibility() == View.VISIBLE) "A142b003" else "A014b003"
                )
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Hides the keyboard, shows the result panel and stores the key under the requesting tag,
     * which saveInput compares against. If fragments already exist, each one gets the new key and
     * the pager returns to page 0.
     */
    private fun search(key: String) {
        InputMethodUtils.hideKeyboardFromActivity(this)
        showResult()
        findViewById<EditText>(R.id.editSearch).setTag(R.string.requesting, key)
        historyHelper.addSearchHistory(key)
        historyHelper.addSearchHistory(key)
        if (!CheckUtils.isCollectionEmpty(mFragmentList)) {
            mFragmentList?.let {
                for (fragment in it) {
                    if (fragment is SearchResultFragment) {
                        fragment.updateKey(key)
                    } else if (fragment is PPSearchResultFragment) {
                        fragment.updateKey(key)
                    }
                }
            }
            findViewById<NestedViewPager>(R.id.categorViewPager).setCurrentItem(0)
            return
        }

        // On the first search, one fragment is built per tab string. Index 1 is a
        // PPSearchResultFragment and every other index is a SearchResultFragment whose showType is
        // that index. With four tabs, the showTypes are 0, 2 and 3. If resultTab is missing
        // nothing is built, and the next search tries again.
        val resultTab = findViewById<ScrollableTabGroup>(R.id.resultTab)
        if (resultTab != null) {
            val tabs = resources.getStringArray(R.array.search_tab_text)
            resultTab.setTabTitlesAndKeys(tabs, tabs)
            mFragmentList = ArrayList()
            for ((i, s) in tabs.withIndex()) {
                if (i == 1) {
                    val newInstance =
                        PPSearchResultFragment.newInstance(key)
                    mFragmentList?.add(i, newInstance)
                } else {
                    val createWithKey = SearchResultFragment.newInstance(key)
                    createWithKey.showType = i
                    mFragmentList?.add(i, createWithKey)
                }
            }
            findViewById<ScrollableTabGroup>(R.id.resultTab).setTag(mFragmentList)
            // The offscreen limit equals the fragment count, so every result page stays alive
            // while the user switches tabs.
            findViewById<NestedViewPager>(R.id.categorViewPager).offscreenPageLimit =
                mFragmentList?.size!!
            findViewById<NestedViewPager>(R.id.categorViewPager).adapter =
                FragmentViewPagerAdapter(
                    supportFragmentManager, tabs, mFragmentList!!
                )
            // The pager and the tab group follow each other: a page change selects its tab, and a
            // tab change moves the pager.
            findViewById<NestedViewPager>(R.id.categorViewPager).addOnPageChangeListener(
                object : BaseOnPageChangeListener() {
                    public override fun onPageSelected(position: Int) {
                        findViewById<ScrollableTabGroup>(R.id.resultTab)?.selectTab(position)
                        SensorsAutoTrackUtils.getInstance().trackViewElementClick(
                            findViewById<NestedViewPager>(R.id.categorViewPager),
                            "A142b00" + (position + 4)
                        )
                    }
                })
            findViewById<ScrollableTabGroup>(R.id.resultTab).setOnTabChangeListener(object :
                ScrollableTabGroup.OnTabChangeListener {
                override fun onTabChanged(tabGroup: ScrollableTabGroup?, selectedTab: View?, index: Int) {
                    findViewById<NestedViewPager>(R.id.categorViewPager)?.currentItem = index
                }
            })
        }
    }

    internal fun getHeader(index: Int): LinearLayout {
        // Throws if llContent has no child at the index or if that child is not a LinearLayout.
        return findViewById<LinearLayout>(R.id.llContent).getChildAt(index) as LinearLayout
    }

    /**
     * 显示联想界面
     *
     * @param isShowContent 是否把保存的输入填回输入框
     */
    fun showAssociate(isShowContent: Boolean) {
        // Visibility is read before the result panel is hidden, otherwise resetAssociate could
        // never return to the results.
        resultLastShow = findViewById<LinearLayout>(R.id.llResult).visibility == View.VISIBLE
        findViewById<LinearLayout>(R.id.llAssociate).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.scrollViewMain).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llResult).visibility = View.GONE
        findViewById<EditText>(R.id.editSearch).isCursorVisible = true
        if (isShowContent) {
            // The plain tag holds the input saved by saveInput. When it is non-null, it is put
            // back in the box with the cursor at the end.
            val text = findViewById<EditText>(R.id.editSearch).tag
            text?.let {
                findViewById<EditText?>(R.id.editSearch)?.setText(text.toString())
                findViewById<EditText?>(R.id.editSearch)?.run {
                    setSelection(this.text.length)
                }
            }
        }
        // Called after the panel switch so the history header's visibility is checked against the
        // new panel state.
        historyHelper.updateHeaderVisibility()

    }

    /**
     * 还原到联想之前界面
     */
    fun resetAssociate() {
        findViewById<LinearLayout>(R.id.llAssociate).visibility = View.GONE
        if (resultLastShow) {
            findViewById<LinearLayout>(R.id.llResult).visibility = View.VISIBLE
        } else{
            findViewById<ScrollView>(R.id.scrollViewMain).visibility = View.VISIBLE
        }
        // Input is saved before the text is cleared, because saveInput reads the current text.
        saveInput()
        findViewById<EditText>(R.id.editSearch).setText("")
        findViewById<EditText>(R.id.editSearch).isCursorVisible = false
        InputMethodUtils.hideKeyboardFromActivity(this)
    }

    /**
     * 保存当前输入
     */
    private fun saveInput() {
        // Compares the box text with the last searched key, using an empty string when none
        // exists. Different text is kept in the plain tag so it can be restored later, and
        // matching text stores an empty string. For example, after searching "abc", the text
        // "abcd" saves "abcd" and the text "abc" saves an empty string.
        val searchedKey = findViewById<EditText>(R.id.editSearch).getTag(R.string.requesting)
        val s: Any = searchedKey ?: ""
        if (!TextUtils.equals(findViewById<EditText>(R.id.editSearch).text.toString(), s.toString())) {
            findViewById<EditText>(R.id.editSearch).tag = (findViewById<EditText>(R.id.editSearch).text.toString())
        } else {
            findViewById<EditText>(R.id.editSearch).tag = ""
        }
    }

    /**
     * 显示搜索结果
     */
    fun showResult() {
        findViewById<LinearLayout>(R.id.llAssociate).visibility = View.GONE
        findViewById<ScrollView>(R.id.scrollViewMain).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llResult).visibility = View.VISIBLE

        // The saved input is reset to an empty string when results appear.
        findViewById<EditText>(R.id.editSearch).tag =("")
        findViewById<EditText>(R.id.editSearch).isCursorVisible = false
        historyHelper.updateHeaderVisibility()
    }

    fun showMain(isClear: Boolean) {
        findViewById<LinearLayout>(R.id.llAssociate).visibility = View.GONE
        findViewById<ScrollView>(R.id.scrollViewMain).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llResult).visibility = View.GONE
        // Only a clearing call saves the input, empties the box, hides the cursor and reloads
        // history. A call from the text watcher just switches panels.
        if (isClear) {
            saveInput()
            findViewById<EditText>(R.id.editSearch).setText("")
            findViewById<EditText>(R.id.editSearch).isCursorVisible = false
            historyHelper.updateHeaderVisibility()
            historyHelper.handleHistory()
        }
    }

    /**
     * A result-index notification carries the page position as an Int. A content notification
     * carries the query, which is searched and reported with type 2.
     */
    override fun onDataChanged(issue: IssueKey?, rs: Any?) {
        if (issue == IssueKey.ISSUE_SEARCH_RESULT_INDEX) {
            findViewById<NestedViewPager>(R.id.categorViewPager).currentItem =
                rs as Int
        } else if (issue == IssueKey.ISSUE_SEARCH_CONTENT) {
            val content = rs.toString()
            search(content)
            sendSearchEvent(content, 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a hint runnable that may still be pending, so it does not run after the activity
        // is destroyed.
        DataChangeNotification.getInstance().unregisterObserver(this)
        tipRunnable?.let { Manager.getInstance().mainHandler.removeCallbacks(it) }
    }

    /**
     * Stays null until the delayed tip runnable sets it from the guess-like result.
     */
    var tipHit: String? = null

    private var tipRunnable: Runnable? = null

    /**
     * Reports a search with its text and source. The types used in this file are 1 for the tip, 2
     * for a notification and 3 for typed input. Any exception from the report is logged and not
     * thrown.
     */
    fun sendSearchEvent(content: String, string_type: Int) {
        try {
            SensorsReportHelper().put("search_string", content)
                .put("string_type", string_type)
                .track2("search_content")
        } catch (e: Exception) {
            LogUtils.error("", Log.getStackTraceString(e))
        }

    }
}
