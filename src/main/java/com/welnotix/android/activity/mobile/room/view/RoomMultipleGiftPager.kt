/*
 * Splits one tab's gift list into ViewPager pages, each showing a RecyclerView grid driven by its
 * own RoomMultipleGiftAdapte, with one radio-button indicator per page. setTabGifts must run
 * first: it clears the old state, builds splitePageList, and creates one adapter and one indicator
 * per page in page order, so that GiftPageAdapter.instantiateItem can find a page's adapter by its
 * index. Unless the room is in stageRoomMode, the first page holds at most 6 gifts and later pages
 * hold at most 8. The selected gift lives in mSelectGift and is pushed to every adapter, both when
 * it changes and whenever a page is instantiated. The web view of a type-14 page is kept in
 * mWebView so nativeToJsWebView can message it, and it is destroyed in clear, destroyItem or
 * destroyWebView.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.adapter.ActKeyBean
import com.welnotix.android.adapter.RoomMultipleGiftAdapte
import com.welnotix.android.cloudapi.data.BaseMessage
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.giftTag
import com.welnotix.android.framework.modules.live.stageRoomMode
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.OnReturnValue
import com.welnotix.android.hybrid.dsbridge.action.system.PublishAction
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.data.PublishData
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.utils.HeadItem
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.getActivityName
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_multiple_giftpager.view.*
import java.util.UUID

/**
 *  说明 :加载礼物列表的礼物 webview layout view
 */

class RoomMultipleGiftPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Columns of the grid on a type-14 page.
     */
    val webSpanCount = 3 // 列数
    val normalSpanCount = 4 // 列数
    /**
     * Two rows per page, so 3 × 2 = 6 gifts fit on the first page when the activity is shown.
     */
    val webItemCount = webSpanCount * 2 // 每页item 数
    /**
     * 4 × 2 = 8 gifts on every normal page.
     */
    val normalItemCOunt = normalSpanCount * 2 // 每页item 数
    /**
     * Text put in tvEmpty when setTabGifts gets an empty list.
     */
    var emptyText = "空空如也～"
    var tabName = ""
    /**
     * The list last passed to setTabGifts; each page's data is a subList of it.
     */
    private lateinit var mTabGiftList: List<GiftListResult.Gift>
    /**
     * Set when a type-14 page is instantiated and null again after clear, destroyItem or
     * destroyWebView; nativeToJsWebView does nothing while it is null.
     */
    var mWebView: DX5WebView? = null
    var mCurrentPosition: Int = 0 //当前位置
    /**
     * Holds one adapter per page, and its index is the page index; instantiateItem reads it by
     * position, so it must be filled before the pager adapter is set.
     */
    var mRecyclerViewAdapterList: MutableList<RoomMultipleGiftAdapte> = ArrayList()
    var selectListener: OnSelectGiftListener? = null
    /**
     * One view pool shared by the RecyclerViews of all pages.
     */
    lateinit var mRecyclerViewPool: RecyclerView.RecycledViewPool
    /**
     * Outside listener; the internal pager listener forwards every callback to it.
     */
    var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Worked out in setTabGifts; in this class it is only logged.
     */
    var pageCount = 1
    /**
     * Stops the internal listener from being added again when setTabGifts is called more than
     * once, because the ViewPager keeps earlier listeners.
     */
    var addPageChangeListener: Boolean = false

    /**
     * The current selection; it survives setTabGifts and is reapplied to the adapters of every
     * page created later.
     */
    var mSelectGift: GiftListResult.Gift? = null
    /**
     * Handed to each adapter's selectGift; when an adapter reports the page of the selected gift,
     * the pager jumps there without animation.
     */
    var onSelGiftPageIndexListener: RoomMultipleGiftAdapte.OnSelectListener = object : RoomMultipleGiftAdapte.OnSelectListener {
        override fun onSelected(page: Int) {
            mViewPager.setCurrentItem(page, false)
        }
    }

    /**
     * Checking one RadioButton in the group unchecks the others; a position with no child does
     * nothing.
     */
    private fun checkIndicator(position: Int) {
        val radioGroup = layoutIndicator
        (radioGroup?.getChildAt(position) as? RadioButton)?.isChecked = true
    }

    /**
     * Returns 0 when the pager is missing.
     */
    fun getPageItem(): Int {
        val viewPager = mViewPager;
        return (viewPager?.currentItem ?: 0)
    }

    fun setCurrentPage(position: Int, smoothScroll: Boolean = false) {
        val viewPager = mViewPager
        viewPager?.setCurrentItem(position, smoothScroll);
    }


    /**
     * One TypeViewData per page, in page order; this same list is passed to GiftPageAdapter.
     */
    private lateinit var splitePageList: MutableList<TypeViewData>
    init {
        // The layout is inflated first, so the synthetic views used later already exist.
        LayoutInflater.from(context).inflate(R.layout.room_multiple_giftpager, this)
        mRecyclerViewPool = RecyclerView.RecycledViewPool()
        mTabGiftList = ArrayList()
        splitePageList = ArrayList()
    }

    /**
     * addPage only appends, so this must run before pages are rebuilt: it drops the page data,
     * releases each page's recycler view, removes adapters and indicators, and destroys the web
     * view.
     */
    fun clear() {
        splitePageList.clear()
        mRecyclerViewAdapterList.forEach {
            it.recyclerView?.release()
        }
        mRecyclerViewAdapterList.clear()
        layoutIndicator.removeAllViews()
        mWebView?.destroy()
        mWebView = null
    }

    /**
     * Example with 20 gifts and the activity shown: the first page takes 6, the other 14 make
     * ceil(14/8) = 2 pages, [6,14) and [14,20), so pageCount is 3. Without the activity:
     * ceil(20/8) = 3 pages, [0,8), [8,16) and [16,20).
     */
    fun setTabGifts(tabName: String, data: List<GiftListResult.Gift>, pageBuilder: PageBuilder) {
        this.clear()
        this.tabName = tabName
        mTabGiftList = data
        if (mTabGiftList.size > 0) {
            tvEmpty.visibility = View.GONE
        } else {
            tvEmpty.visibility = View.VISIBLE
            tvEmpty.text = emptyText
        }
        val activityName = getActivityName(tabName)//获取活动的名称
        // The first page is built apart only when showWeb is not empty, so in stageRoomMode, or
        // when the activity name is empty, every page is a normal page.
        val showWeb = if (pageBuilder.showActivityType == stageRoomMode) {
            ""//活动模式 不显示
        } else {
            activityName//非活动模式 显示
        }
        // Reset here because each branch below sets it only in some cases.
        pageCount = 1
        // 创建数据
        if (showWeb != "") {// 显示活动
            //第一页
            val webItemCount1 = if (mTabGiftList.size <= webItemCount) {
                mTabGiftList.size
            } else {
                webItemCount
            }
            // Gifts left after the first page; never negative.
            val dataTmp = mTabGiftList.size - webItemCount1
            // Even an empty list still gets this first page, holding an empty subList.
            splitePageList.add(
                TypeViewData(
                    HeadItem(),
                    mTabGiftList.subList(0, webItemCount1)
                )
            )
            // Adds the indicator and the adapter for page 0 before the later pages, so adapter
            // indices match page indices.
            addPage(0)
            //余下页
            var adapterPageCount = 0
            if (dataTmp > 0) {
                // ceil(dataTmp / 8) pages, so any remainder gets a partial last page.
                adapterPageCount = kotlin.math.ceil(dataTmp.toDouble() / normalItemCOunt).toInt()
                pageCount = adapterPageCount + 1
                for (i in 0 until adapterPageCount) {
                    // Offsets start after the first page: page i covers [6 + 8i, min(14 + 8i,
                    // size)).
                    val pageSize1 = i * normalItemCOunt + webItemCount
                    // The end is clamped to the list size, so the last page can be shorter.
                    val pageSize2 = ((pageSize1 + normalItemCOunt)).let {
                        if (it >= mTabGiftList.size) {
                            mTabGiftList.size
                        } else {
                            it
                        }
                    }
                    splitePageList.add(
                        TypeViewData(
                            NormalItem(),
                            mTabGiftList.subList(pageSize1, pageSize2)
                        )
                    )
                    addPage(i + 1)
                }
            }
        } else {//不显示活动
            //全页
            val adapterPageCount1 = kotlin.math.ceil(
                (mTabGiftList.size.toDouble()) / (normalItemCOunt.toDouble())
            ).toInt()
            pageCount = adapterPageCount1
            for (i in 0 until adapterPageCount1) {
                // Page i covers [8i, min(8i + 8, size)).
                val pageSize1 = i * normalItemCOunt
                val pageSize2 = ((pageSize1 + normalItemCOunt)).let {
                    if (it >= mTabGiftList.size) {
                        mTabGiftList.size
                    } else {
                        it
                    }
                }
                splitePageList.add(
                    TypeViewData(
                        NormalItem(),
                        mTabGiftList.subList(pageSize1, pageSize2)
                    )
                )
                // The adapter index is i because this branch has no first page of its own.
                addPage(i)
            }
        }
        LogUtils.d(
            giftTag, "tabName:$tabName" +
                    "     pageCount:" + pageCount +
                    "   adapterCount:" + mRecyclerViewAdapterList.size
        )
        // A new pager adapter on each call, so the pager instantiates its pages again against the
        // adapters rebuilt above.
        val viewPageAdapter = GiftPageAdapter(splitePageList)
        mViewPager.adapter = viewPageAdapter
        if (!addPageChangeListener) {
            mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    pageChangeListener?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    pageChangeListener?.onPageScrolled(position,positionOffset,positionOffsetPixels)
                }

                // Records the position, checks its indicator and forwards the event; the tracked
                // parentId is then read from the first gift of page 0, whichever page is selected.
                override fun onPageSelected(position: Int) {
                    mCurrentPosition = position
                    checkIndicator(position)
                    pageChangeListener?.onPageSelected(position)

                    (mViewPager.adapter as? GiftPageAdapter)?.pageData?.let {
                        if (it.isNotEmpty()) {
                            (it[0].data as? List<*>)?.let {
                                if (it.isNotEmpty()) {
                                    (it[0] as? GiftListResult.Gift)?.let {
                                        SensorsAutoTrackUtils.getInstance()
                                            .trackElementClick("Atc022l+" + it.parentId)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            addPageChangeListener = true
        }

        // Marks the first indicator after rebuilding.
        checkIndicator(0)

        // On the 背包 tab, if the selected gift also came from 背包 and is in the new data, observers
        // get the new gift object through ISSUE_REFRESH_BAG_POP_NUM.
        if (tabName == "背包") {
            data.forEach {
                if (it.id == mSelectGift?.id) {
                    if (mSelectGift?.tabName == "背包"){
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_REFRESH_BAG_POP_NUM,it)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the pager has no GiftPageAdapter, when position is out of range, or when
     * the page is empty; index must be less than that page's size.
     */
    fun getGiftAt(position: Int, index: Int): GiftListResult.Gift? {
        val viewPager = mViewPager ?: return null
        val adapter = (viewPager.adapter as? GiftPageAdapter) ?: return null
        if (position < 0 || position >= adapter.pageData.size) {
            return null
        }
        val gifts = adapter.pageData[position].data as MutableList<GiftListResult.Gift>
        return if (gifts.isNotEmpty()) gifts[index] else null
    }


    /**
     * Gets the touched gift, the adapter of its page and its position within that page.
     */
    interface OnSelectGiftListener {
        fun onSelected(selectedGift: GiftListResult.Gift, adapter: RoomMultipleGiftAdapte, position: Int)
    }

    /**
     * Each page is its inflated root view, which is why isViewFromObject compares by identity.
     */
    inner class GiftPageAdapter(pageData: List<TypeViewData>) : PagerAdapter() {

        var pageData: List<TypeViewData>

        init {
            this.pageData = pageData
        }

        override fun getCount(): Int {
            return pageData.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Pages of type 14 get the web layout with a 3-column grid; every other page gets the
         * normal layout with 4 columns.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemLayout = LayoutInflater.from(context).inflate(
                if (pageData[position].type.type != 14)
                    R.layout.room_multiple_gift_normal_item
                else R.layout.room_multiple_gift_web_item, container, false
            ); // 动态加载新的viewpager(实例化新的itemView)
            if (pageData[position].type.type == 14) {
                // Stored here so nativeToJsWebView and destroyItem can reach the web view later.
                mWebView = itemLayout.findViewById(R.id.mActivityWeb)
                val act2339Config = PropertiesUtils.getAct2339Config()
                val activityUrl = act2339Config.activity_preview
                val hashMapOf = mutableMapOf<String, String>()
                val activityName = getActivityName(tabName)//获取活动的名称
                LogUtils.d(
                    "giftActivityUrl",
                    "tabName:$tabName" + "  activityName:" + activityName
                )
                // The page URL comes from the activity_preview config, with the {actKey}
                // placeholder replaced by the activity name of this tab.
                hashMapOf["{actKey}"] = activityName
                val realUrl = UrlUtils.replacePlaceholders(activityUrl, hashMapOf)
                LogUtils.d("giftActivityUrl","tabName:$tabName"+"  realUrl:"+realUrl)
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb)
                    .setBackgroundColor(Color.TRANSPARENT)
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb).invalidate()
                // Registers the JsApi bridge object for the page, with the activity resolved from
                // the item's context.
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb).addJavascriptObject(
                    JsApi(
                        ActivityManager.getActivity(
                            itemLayout.context
                        ), itemLayout
                    ), null
                )
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb).loadUrl(realUrl)
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb).settings.javaScriptEnabled =
                    true
                itemLayout.findViewById<DX5WebView>(R.id.mActivityWeb).settings.domStorageEnabled =
                    true

                // The web page also carries a gift grid of its own, at webSpanCount columns.
                val mdRecyclerView = itemLayout.findViewById<UltimateRecyclerView>(
                    R.id.giftRecyclerView
                )
                initRecyclerView(
                    mdRecyclerView,
                    webSpanCount, position
                )
            } else {
                val mdRecyclerView = itemLayout.findViewById<UltimateRecyclerView>(
                    R.id.giftNormalRecyclerView
                )
                initRecyclerView(
                    mdRecyclerView,
                    normalSpanCount, position
                )
            }
            // The item must be added to the container before it is returned as the page key.
            container.addView(itemLayout)// 添加到viewpager
            return itemLayout
        }

        /**
         * Sets up the grid, then binds the adapter already made for this page index and fills it
         * with that page's gifts.
         */
        private fun initRecyclerView(
            mdRecyclerView: UltimateRecyclerView, spanCount: Int, position: Int
        ) {
            mdRecyclerView.setLayoutManager(
                NoScrollStaggeredGridLayoutManager(
                    spanCount,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
            mdRecyclerView.setupDefaults()
            mdRecyclerView.setHasFixedSize(true)
            // The shared pool lets pages reuse item views instead of each page making its own.
            mdRecyclerView.recyclerView.setRecycledViewPool(mRecyclerViewPool)
            mdRecyclerView.setRecylerViewBackgroundColor(context.resources.getColor(com.elvedor.android.R.color.transparent))

            LogUtils.d(
                giftTag,
                "initRecyclerViewConfig:" +
                        "tabName:$tabName" +
                        "     pageData:" + pageData.size +
                        "   adapterCount:" + mRecyclerViewAdapterList.size +
                        "  position:" + position
            )
            // Relies on addPage having created an adapter at this index; otherwise this lookup
            // throws.
            val adapter = mRecyclerViewAdapterList[position]
            adapter.apply {
                bindRecyclerView(mdRecyclerView)
                this.gifts = pageData[position].data as MutableList<GiftListResult.Gift>
                notifyDataSetChanged()
                // Reapplies the current selection to every adapter, not only this page's, so a
                // newly created page shows the selection too.
                mSelectGift?.also {
                    mRecyclerViewAdapterList.forEach { adapter ->
                        adapter.selectGift(it, onSelGiftPageIndexListener)
                    }
                }
            }
        }

        /**
         * Destroys the web view only if it is the instance held in mWebView, so removing an older
         * page does not destroy a newer page's web view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            val web = (`object` as View).findViewById<DX5WebView>(R.id.mActivityWeb)
            if (web != null && web === mWebView) {
                web.destroy()
                mWebView = null
            }
        }
    }

    /**
     * The indicator and the adapter are always made together, so their counts match the page
     * count.
     */
    private fun addPage(pageIndex: Int) {
        addIndicator()
        addPageAdapter(pageIndex)
    }

    private fun addPageAdapter(pageIndex: Int) {
        // Each adapter is given its tab name and page index when it is made.
        val roomMultipleGiftAdapte = RoomMultipleGiftAdapte(tabName, pageIndex)
        roomMultipleGiftAdapte.itemTouchListener =
            object : RoomMultipleGiftAdapte.OnGiftItemTouchListener {
                override fun onItemTouch(
                    adapter: RoomMultipleGiftAdapte, viewHolder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    // The touched position indexes into that adapter's own gifts, then goes to
                    // selectListener along with the adapter.
                    val g = adapter.gifts[position]
                    selectListener?.onSelected(g, adapter, position)
                }

            }
        mRecyclerViewAdapterList.add(roomMultipleGiftAdapte)
    }

    private fun addIndicator() {
        val radioButton = RadioButton(context)
        // The button is added to the group first, so its layoutParams are the
        // RadioGroup.LayoutParams the group creates, which the cast below needs.
        layoutIndicator.addView(radioButton)
        val layoutParams = radioButton.layoutParams as RadioGroup.LayoutParams

        // A dot 5 units wide with 3.5-unit side margins, both scaled by DisplayUtils.
        layoutParams.setMargins(
            DisplayUtils.autoSizeFloat(3.5f).toInt(),
            0,
            DisplayUtils.autoSizeFloat(3.5f).toInt(),
            0
        )
        layoutParams.width = DisplayUtils.autoSizeInt(5)
        layoutParams.height = DisplayUtils.autoSizeInt(5)
        radioButton.layoutParams = layoutParams
        // Removes the default radio mark, so the background drawable alone shows the checked
        // state.
        radioButton.setButtonDrawable(null)
        radioButton.setBackgroundResource(R.drawable.gift_select_indicator)
    }

    fun selectGift(selectGift: GiftListResult.Gift) {
        // Stored so pages instantiated later apply it as well.
        mSelectGift = selectGift
        mRecyclerViewAdapterList.forEach { adapter ->
            adapter.selectGift(selectGift, onSelGiftPageIndexListener)
        }
    }

    /**
     * Clears the checked state in every adapter and forgets the stored selection.
     */
    fun clearSelectGift() {
        mSelectGift = null
        mRecyclerViewAdapterList.forEach { adapter ->
            adapter.clearChecked()
        }
    }

    /**
     * Wraps activityName in an ActKeyBean inside a BaseMessage with the
     * bridge.giftPanel.activeActKey action, then in PublishData with PublishAction's name and a
     * random trackId; the JSON goes to the page's nativeCallJs handler, and any reply is shown as
     * a toast. Nothing is sent while mWebView is null.
     */
    fun nativeToJsWebView(activityName: String) {
        val publishData = PublishData<Any>().apply {
            action = PublishAction().getActionName()
            trackId = UUID.randomUUID().toString()
            data = BaseMessage<Any>().apply {
                data = ActKeyBean().apply {
                    this.content = activityName
                }
                action = "bridge.giftPanel.activeActKey"
            }
        }
        LogUtils.d("js", JSONUtils.toJson2(publishData))
        LogUtils.d("js", mWebView?.settings?.userAgentString)
        mWebView?.callHandler(
            "nativeCallJs", arrayOf<Any>(
                JSONUtils.toJson2(publishData)),
                object : OnReturnValue<String> {
                    override fun onValue(retValue: String?) {
                        PromptUtils.showToast(retValue)
                    }
                }
        )
    }

    /**
     * Destroys the web view and drops the reference; the page's grid stays in place.
     */
    fun destroyWebView() {
        mWebView?.destroy()
        mWebView = null
    }
}
