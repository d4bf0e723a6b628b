/*
 * A bottom dialog that builds a tab row and one RoomMultipleGiftPager per tab from the gift list
 * held in Cache, tracks the selected gift and an optional recipient, and sends one gift per tap.
 * buildPages refills tabList, pageMap and idList through fillGiftTabs and keeps tabViews and the
 * tab buttons index-aligned with tabList, which switchTab and setTabAndGift rely on. Each show
 * starts a gift token check reported to a TokenCheckListener. onDestory cancels requests tagged
 * with TAG and releases the pagers and the H5 window.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.view.PageBuilder
import com.welnotix.android.activity.mobile.room.view.RoomMultipleGiftPager
import com.welnotix.android.adapter.RoomMultipleGiftAdapte
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.GiftUserInfo
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.singleRoomMode
import com.welnotix.android.framework.modules.live.stageRoomMode
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV3Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.GiftTokenResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.OnCheckGiftRefreshListener
import com.welnotix.android.utils.OnComboListener
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.fillGiftTabs
import com.welnotix.android.utils.loadCatGiftToken
import com.welnotix.android.utils.sendGiftWithCallback
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 直播间礼物面板：每个标签一个 RoomMultipleGiftPager，选中礼物后发给主播或指定的用户。
 */
class RoomMultipleGiftDialog(context: Context?) :
    BaseDialog(context, R.layout.room_multiple_gift_dialog, -1, -2, Gravity.BOTTOM) {
    /**
     * Every request of this dialog is tagged with this, so RetrofitManager.unregister in onDestory
     * can cancel them all.
     */
    val TAG = this.javaClass.simpleName
    private var comBoListener: OnComboListener? = null
    private var tempGiftUser: GiftUserInfo? = null
    /**
     * tabList, tabViews and the tab buttons share indexes, while pageMap is keyed by tab name.
     */
    private val tabList = CopyOnWriteArrayList<String>()
    private val pageMap = ConcurrentHashMap<String, MutableList<TypeViewData>>()
    private val idList = CopyOnWriteArrayList<String>()
    private val tabViews = CopyOnWriteArrayList<RoomMultipleGiftPager>()
    /**
     * checkRoomType replaces this with a stage or single-room builder; buildPages passes it to
     * each pager and picks the page listener by its mode.
     */
    private var pageBuilder = PageBuilder()

    /** Set by the page listeners after the first page selection of a tab. */
    var chooseDefaultFirstGift = false
    /**
     * buildPages keeps this tab after a rebuild if the tab still exists.
     */
    var currentTabName: String? = ""
    var mActivityH5Windows: H5JsActivityComWindow? = null

    var selectGift: GiftListResult.Gift? = null
        set(value) {
            field = value
            // Every assignment, null included, refreshes the description row.
            bindGiftDesc(value)
        }

    init {
        setCancelable(true)
        // The plain button sends with combo false, so its failures leave the combo state alone.
        findViewById<TextView>(R.id.tvSendGift).setOnClickListener {
            sendGift(false)
        }
        // Without a cached gift list no pages are built here; only the recipient name is bound.
        checkRoomType()
    }

    fun setComBoListener(listener: OnComboListener?) {
        comBoListener = listener
    }

    fun setTempGiftUser(user: GiftUserInfo) {
        // This recipient replaces the star until clearTempGiftUser or checkRoomType resets it.
        tempGiftUser = user
        bindSendName()
    }

    fun clearTempGiftUser() {
        tempGiftUser = null
        bindSendName()
    }

    /**
     * Opens the gift's tab and selects the gift there.
     */
    fun setTabAndGift(gift: GiftListResult.Gift, scrollToPosition: Boolean) {
        // A gift without a tab name, or whose tab is not in the current list, is ignored and the
        // selection is unchanged.
        val tabName = gift.tabName ?: return
        if (!tabList.contains(tabName)) {
            return
        }
        // The tab is switched before the gift is selected; switchTab also clears
        // chooseDefaultFirstGift.
        switchTab(tabName)
        selectGift = gift
        if (!scrollToPosition) {
            return
        }
        // The tabList index is valid for tabViews because buildPages adds both in the same order.
        val pager = tabViews[tabList.indexOf(tabName)]
        val gifts = pageMap[tabName]?.mapNotNull { it.data as? GiftListResult.Gift } ?: return
        val index = gifts.indexOfFirst { it.id == gift.id }
        if (index < 0) {
            return
        }
        // The first page may be shorter (an activity page); its size is where page 1 starts.
        val secondPageFirst = pager.getGiftAt(1, 0)
        // If the pager has no gift at page 1, slot 0, all the gifts sit on page 0.
        val firstPageSize = if (secondPageFirst == null) gifts.size else gifts.indexOf(secondPageFirst)
        // With a 6-gift first page and normalItemCOunt 8: index 5 gives page 0, index 6 gives 1 +
        // 0 = 1, and index 20 gives 1 + 14 / 8 = 2.
        val page = if (index < firstPageSize) 0 else 1 + (index - firstPageSize) / pager.normalItemCOunt
        pager.setCurrentPage(page)
    }

    /**
     * The room changed: the recipient goes back to the star and the pages are rebuilt for the
     * room's mode (a stage room shows no activity page).
     */
    fun checkRoomType() {
        tempGiftUser = null
        // A stage id above 0 selects stage mode.
        pageBuilder = PageBuilder(if (LiveCommonData.getStageId() > 0) stageRoomMode else singleRoomMode)
        buildPages()
        bindSendName()
    }

    /**
     * Sends the selected gift, one at a time; combo says the send came from the combo button.
     */
    fun sendGift(combo: Boolean) {
        val gift = selectGift
        // With nothing selected, combo is turned off and the user is asked to choose a gift.
        if (gift == null) {
            comBoListener?.onComboChanged(false)
            PromptUtils.showToast(R.string.pls_choose_gift)
            return
        }
        // Without a chosen recipient the gift goes to the star.
        val targetId = tempGiftUser?.userId ?: LiveCommonData.getStarId()
        // The send is blocked only when the current user is the star and the target is the star,
        // so a star can still send to another user.
        if (LiveCommonData.getStarId() == UserUtils.getUserId() && targetId == LiveCommonData.getStarId()) {
            val strandSingleButDialog = StrandSingleButDialog(context)
            strandSingleButDialog.setMessage("主播无法给自己送礼")
            strandSingleButDialog.setCloseText("关闭")
            strandSingleButDialog.show()
            return
        }
        sendGiftWithCallback(targetId, gift, 1L, object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // Success turns combo on whether or not this send came from combo.
                comBoListener?.onComboChanged(true)
            }

            override fun onRequestFailure(result: BaseResult?) {
                // Failure turns combo off only for combo sends.
                if (combo) {
                    comBoListener?.onComboChanged(false)
                }
            }
        })
    }

    override fun show() {
        super.show()
        // The token is checked again on every show.
        checkGiftToken(TokenCheckListener(this))
    }

    /**
     * Runs once the gift list is known to be current: refreshes the pages and the recipient.
     */
    fun showAction() {
        buildPages()
        bindSendName()
    }

    fun requestGiftInfo(requestGiftToken: Boolean, callBack: RequestCallback<RoomGiftListResult>?) {
        val apiV3Service = RetrofitManager.getApiService(APIConfig.getCryoliteApiV3Url(), ApiV3Service::class.java)
        apiV3Service.requestCatGifts().setTag(TAG).retry(3).enqueue(object : RequestCallback<RoomGiftListResult?> {
            override fun onRequestSuccess(result: RoomGiftListResult?) {
                // A null result is neither cached nor followed by a token load, but the callback
                // still gets it.
                if (result != null) {
                    Cache.setRoomGiftList(result)
                    if (requestGiftToken) {
                        loadCatGiftToken()
                    }
                }
                // The callback runs after caching, so it can read the new list from Cache.
                callBack?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: RoomGiftListResult?) {
                callBack?.onRequestFailure(result)
            }
        })
    }

    fun onDestory() {
        RetrofitManager.unregister(TAG)
        // The pagers are cleared before the list is emptied, so none keeps its data.
        tabViews.forEach { it.clear() }
        tabViews.clear()
        mActivityH5Windows?.destroyWebView()
        mActivityH5Windows = null
    }

    private fun checkGiftToken(listener: OnCheckGiftRefreshListener) {
        RetrofitManager.getApiService(APIConfig.getCryoliteV2Url(), ApiV2Service::class.java)
            .requestCatGiftToken().setTag(TAG).setClass(GiftTokenResult::class.java)
            .retry(3).enqueue(object : RequestCallback<GiftTokenResult> {
                override fun onRequestSuccess(result: GiftTokenResult?) {
                    // An empty token counts as a failure and leaves the cached token untouched.
                    if (result != null && !TextUtils.isEmpty(result.token)) {
                        val oldToken = Cache.getGiftToken()
                        if (oldToken == null) {
                            listener.onOldTokenNull()
                        } else {
                            // Only the token strings are compared; true means the server token
                            // differs from the cached one.
                            listener.onTokenDifferent(result.token != oldToken.token)
                        }
                        // Stored after the listener calls, so during them Cache still holds the
                        // previous token.
                        Cache.setGiftToken(result)
                    } else {
                        listener.onGetTokenFailed()
                    }
                }

                override fun onRequestFailure(result: GiftTokenResult?) {
                    listener.onGetTokenFailed()
                }
            })
    }

    /**
     * One tab button and one pager per gift tab, rebuilt from the cached gift list.
     */
    private fun buildPages() {
        // Without a cached list the current tabs and pages stay as they are.
        val result = Cache.getRoomGiftList() ?: return
        tabList.clear()
        pageMap.clear()
        idList.clear()
        fillGiftTabs(result, tabList, pageMap, idList)

        val tabLayout = findViewById<LinearLayout>(R.id.layoutGiftTabs)
        val pagerLayout = findViewById<FrameLayout>(R.id.layoutGiftPagers)
        tabLayout.removeAllViews()
        pagerLayout.removeAllViews()
        // Old pagers are cleared before the new ones replace them.
        tabViews.forEach { it.clear() }
        tabViews.clear()

        tabList.forEach { tabName ->
            val pager = RoomMultipleGiftPager(context)
            val gifts = pageMap[tabName]?.mapNotNull { it.data as? GiftListResult.Gift } ?: emptyList()
            pager.setTabGifts(tabName, gifts, pageBuilder)
            // Both listener types get the shared tabViews list, which is filled as the loop goes
            // on.
            pager.pageChangeListener = if (pageBuilder.showActivityType == stageRoomMode) {
                PpUpdatePageListener(pager, this, tabViews)
            } else {
                UpdatePageListener(pager, this, tabViews)
            }
            pager.selectListener = object : RoomMultipleGiftPager.OnSelectGiftListener {
                override fun onSelected(selectedGift: GiftListResult.Gift, adapter: RoomMultipleGiftAdapte, position: Int) {
                    selectGift = selectedGift
                }
            }
            // All pagers start hidden; the switchTab call after the loop shows one.
            pager.visibility = View.GONE
            tabViews.add(pager)
            pagerLayout.addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            val tab = TextView(context)
            tab.text = tabName
            tab.setPadding(24, 16, 24, 16)
            tab.setOnClickListener { switchTab(tabName) }
            tabLayout.addView(tab)
        }

        val current = currentTabName
        // The current tab is kept if it still exists, else the first tab is used. An empty list
        // passes "", which matches no tab, so every pager stays hidden.
        switchTab(if (!current.isNullOrEmpty() && tabList.contains(current)) current else tabList.firstOrNull() ?: "")
    }

    private fun switchTab(tabName: String) {
        currentTabName = tabName
        // Cleared on each switch so the page listeners can set it again for the new tab.
        chooseDefaultFirstGift = false
        val tabLayout = findViewById<LinearLayout>(R.id.layoutGiftTabs)
        tabList.forEachIndexed { index, name ->
            val selected = name == tabName
            // getOrNull covers a tab list longer than the pager list.
            tabViews.getOrNull(index)?.visibility = if (selected) View.VISIBLE else View.GONE
            (tabLayout.getChildAt(index) as? TextView)?.setTextColor(if (selected) Color.WHITE else Color.GRAY)
        }
    }

    private fun bindSendName() {
        val user = tempGiftUser
        // A null recipient, or one who is the star, shows the star label; anyone else shows their
        // nickname.
        findViewById<TextView>(R.id.tvSendName).text =
            if (user == null || user.userId == LiveCommonData.getStarId()) "主播" else user.nickName
    }

    private fun bindGiftDesc(gift: GiftListResult.Gift?) {
        val descView = findViewById<TextView>(R.id.tvGiftDesc)
        // A null gift or an empty description hides the row and removes its click.
        if (gift == null || TextUtils.isEmpty(gift.description)) {
            descView.visibility = View.GONE
            descView.setOnClickListener(null)
            return
        }
        descView.visibility = View.VISIBLE
        descView.text = gift.name + ":" + gift.description
        // The row is clickable only when the gift has a desc_link.
        descView.setOnClickListener(if (TextUtils.isEmpty(gift.desc_link)) null else GiftDescClickListener(this, gift))
    }
}
