/*
 * Builds the gift panel's tab pages from cached server gift lists, and decides, sends and accounts
 * for gift sends in a live room. The loading functions fill Cache with the gift list, the token
 * and the red-packet list. fillGiftTabs, getTabGiftList, fillGiftPages and getBagGiftItems then
 * take clone() copies of cached gifts, stamp tab, parent id and local corner badges on them, and
 * filter them through canShowGift. A send first passes checkGiftSendable or
 * checkMultipleGiftSendable, which pick a SEND_TYPE_* value; the by-type dispatchers then make the
 * network call, and its callbacks deduct bag or free counts, refresh user info and post
 * DataChangeNotification events. Each send entry point stores the gift with
 * Cache.setTemporaryGift, so recordRecentGiftSend can count it; that recent-send map feeds the
 * recommend tab's common group and its favourite and luxury badges.
 */
package com.welnotix.android.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.TextUtils

import androidx.annotation.DrawableRes

import com.welnotix.android.cloudapi.GiftAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.GiftUserInterface
import com.welnotix.android.cloudapi.result.GiftListResult.Gift
import com.welnotix.android.cloudapi.result.MultipleGiftResult
import com.welnotix.android.cloudapi.result.PPGiftListData
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.cloudapi.result.RedPacketListResult
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.LiveModule
import com.welnotix.android.framework.modules.live.RoomGiftType
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV3Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.GiftTokenResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.common.span.LinearGradientFontSpan
import com.elvedor.android.R

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap

import kotlin.math.ceil

/**
 * Send types produced by checkGiftSendable and checkMultipleGiftSendable and switched on in
 * sendGiftByType and sendGiftToUsersByType; each value selects one request path.
 */
val SEND_TYPE_ROOM = 1       // 猫耳免费礼物
val SEND_TYPE_BAG = 2        // 背包礼物
val SEND_TYPE_WEALTH = 3     // 财神
val SEND_TYPE_NORMAL = 4     // 普通礼物
val SEND_TYPE_BELL = 5       // 铃铛礼物

// 仅在部分房间模式下显示的分类ID
private const val RESTRICTED_TAB_ID = 22

// ==================== 礼物标签与角标类型常量 ====================
const val TAB_BAG = "背包"
const val TAB_RECOMMEND = "推荐"
const val TAB_COMMON = "常用"
const val TAB_PRIVILEGE = "特权"
const val TAB_HEADLINE = "头条"
const val TAB_CHARM = "魅力"

const val CORNER_FAVORITE = "最爱"
const val CORNER_HAOQI = "壕气"
const val CORNER_EXPIRING = "日到期"
const val CORNER_NEW_GET = "新获得"
const val CORNER_NEW_UNLOCK = "新解锁"
const val CORNER_UNLOCK = "解锁"

// 角标类型
const val CORNER_TYPE_FAVORITE_BASE = 1
/**
 * Local badge types stored on a gift. getCornerDrawableRes gives FAVORITE_BASE, HAOQI_BASE and
 * UNLOCK their own backgrounds and every other value the new-get background, and hasCornerType
 * counts any value above zero as a badge.
 */
const val CORNER_TYPE_HAOQI_BASE = 2
const val CORNER_TYPE_WILL_EXPIRE = 3
const val CORNER_TYPE_NEW_GET = 4
const val CORNER_TYPE_NEW_UNLOCK = 5
const val CORNER_TYPE_UNLOCK = 6

// 角标位置
const val CORNER_POS_ONE = 1
/**
 * Position used for the level-lock badge set in buildTabItems and buildFilteredGiftPage.
 */
const val CORNER_POS_TWO = 2

// 背包父分类ID
const val BAG_PARENT_ID = "004"

val TYPE_FIRST = 1

val TYPE_SECOND = 2

val TYPE_THIRD = 3

val TYPE_FOURTH = 4

/**
 * Each of these getters returns the matching TYPE_* value unchanged.
 */
fun getSendTypeA(): Int = TYPE_FIRST

fun getSendTypeB(): Int = TYPE_SECOND

fun getSendTypeC(): Int = TYPE_THIRD

fun getSendTypeD(): Int = TYPE_FOURTH

/**
 * Delegates to coloredText, so the result may be null; text and color are passed through as given.
 */
fun createColorSpan(text: String, color: String): SpannableStringBuilder? = coloredText(text, color)

/**
 * The whole text drawn at proportion times the view's text size.
 */
fun createSizeSpan(text: String, proportion: Float): SpannableStringBuilder =
    SpannableStringBuilder(text).apply {
        // The span covers 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE, so characters inserted later
        // at either end are not scaled; proportion 1.5 in a 14sp view draws at 21sp.
        setSpan(RelativeSizeSpan(proportion), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * The whole text drawn with a gradient from startColor to endColor; mode is a
 * LinearGradientFontSpan mode.
 */
fun createGradientSpan(text: String, startColor: String, endColor: String, mode: Int): SpannableStringBuilder =
    SpannableStringBuilder(text).apply {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // colors must be valid color strings such as "#RRGGBB".
        setSpan(LinearGradientFontSpan(Color.parseColor(startColor), Color.parseColor(endColor), mode),
            0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * 房间礼物配置
 */

fun getDefaultTabId(): Int = 9

/**
 * 加载红包礼物列表
 */
fun loadRedPacketGifts() {
    // On success, whatever result arrives, null included, is stored with Cache.setRedPacketList; a
    // failure is ignored and the cached list stays as it was.
    GiftAPI.getRedPacketList().enqueue(object : RequestCallback<RedPacketListResult> {
        override fun onRequestSuccess(result: RedPacketListResult?) {
            Cache.setRedPacketList(result)
        }

        override fun onRequestFailure(result: RedPacketListResult?) {}
    })
}

/**
 * 加载分类礼物列表
 */
fun loadCatGifts() {
    // The V3 request is retried up to three times before the callback fires. On success the list
    // is cached first, then the gift token is fetched, then each gift's preview and full images
    // are prefetched. A null result or a failure leaves the cache unchanged.
    RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV3Url(),
        ApiV3Service::class.java
    ).requestCatGifts().retry(3)
        .enqueue(object : RequestCallback<RoomGiftListResult> {
            override fun onRequestSuccess(result: RoomGiftListResult?) {
                if (result != null) {
                    Cache.setRoomGiftList(result)
                    // The token request starts only after the list is cached; checkGiftRefresh
                    // later compares fresh tokens against the one stored here.
                    loadCatGiftToken()
                    result.gifts?.forEach { gift ->
                        ImageUtils.prefetchUrl(BaseApplication.appContext, gift.picPreUrl)
                        ImageUtils.prefetchUrl(BaseApplication.appContext, gift.picUrl)
                    }
                }
            }

            override fun onRequestFailure(result: RoomGiftListResult?) {}
        })
}

/**
 * 加载礼物令牌
 */
fun loadCatGiftToken() {
    RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV2Url(),
        ApiV2Service::class.java
    ).requestCatGiftToken().retry(3)
        .enqueue(object : RequestCallback<GiftTokenResult> {
            override fun onRequestSuccess(result: GiftTokenResult?) {
                // Only a non-empty token replaces the cached one; a null result or empty token
                // keeps the previous value.
                if (result != null && !TextUtils.isEmpty(result.token)) {
                    Cache.setGiftToken(result)
                }
            }

            override fun onRequestFailure(result: GiftTokenResult?) {}
        })
}

/**
 * 填充礼物标签页
 */
fun fillGiftTabs(
    result: RoomGiftListResult,
    tabList: MutableList<String>,
    pageMap: MutableMap<String, MutableList<TypeViewData>>,
    tabIdList: MutableList<String>,
) {
    // Tabs are appended in order: the bag tab first, then every category whose level range
    // contains the user's level. tabIdList gets no entry for the bag tab and one entry per new
    // category name. Categories that share a name merge into one page.
    val giftIdList = Cache.getGiftIdMap()
    val recentGifts = getRecentGifts()
    val tempCommonModel = ArrayList<RoomGiftListResult.CatsBean.CatGiftsBean>()

    // Recent gifts become placeholder entries holding only gift_id; buildTabItems resolves each id
    // through the gift map, so an id missing from that map yields no item.
    if (recentGifts.isNotEmpty()) {
        recentGifts.forEach {
            val tempModel = RoomGiftListResult.CatsBean.CatGiftsBean()
            tempModel.gift_id = it.getId()
            tempCommonModel.add(tempModel)
        }
    }

    val userResult = UserUtils.getUserInfoResult()
    val currentLevel = LevelUtils.getUserLevel(userResult.data)

    // 背包标签
    tabList.add(TAB_BAG)
    pageMap[TAB_BAG] = getBagGiftItems()

    // A category is shown when level_down <= level <= level_up, or when level_up is -1, meaning no
    // upper bound. For example, level 12 shows categories 10..-1 and 10..15 but not 13..20.
    // Categories that match neither branch are skipped silently.
    result.cats.forEach { cat ->
        when {
            currentLevel >= cat.level_down && currentLevel <= cat.level_up -> {
                // When recent gifts exist, the recommend category whose sub_group contains the
                // common label has its cat_gifts replaced in place, so the passed result object
                // itself is changed.
                if (cat.name == TAB_RECOMMEND && cat.sub_group.contains(TAB_COMMON) && tempCommonModel.size > 0) {
                    cat.cat_gifts = tempCommonModel
                }
                if (!tabList.contains(cat.name)) {
                    tabList.add(cat.name)
                    val tabItemList: MutableList<TypeViewData> = ArrayList()
                    pageMap[cat.name] = buildTabItems(tabItemList, cat, giftIdList, currentLevel)
                    tabIdList.add("${cat.id}")
                } else {
                    // A repeated category name is built into the existing page, appending this
                    // category's title and gifts after the earlier ones.
                    pageMap[cat.name] = buildTabItems(
                        pageMap[cat.name] ?: ArrayList(),
                        cat,
                        giftIdList,
                        currentLevel
                    )
                }
            }

            currentLevel >= cat.level_down && cat.level_up == -1L -> {
                if (cat.name == TAB_RECOMMEND && cat.sub_group.contains(TAB_COMMON) && tempCommonModel.size > 0) {
                    cat.cat_gifts = tempCommonModel
                }
                if (!tabList.contains(cat.name)) {
                    tabList.add(cat.name)
                    val tabItemList: MutableList<TypeViewData> = ArrayList()
                    pageMap[cat.name] = buildTabItems(tabItemList, cat, giftIdList, currentLevel)
                    tabIdList.add("${cat.id}")
                } else {
                    pageMap[cat.name] = buildTabItems(
                        pageMap[cat.name] ?: ArrayList(),
                        cat,
                        giftIdList,
                        currentLevel
                    )
                }
            }
        }
    }
}

/**
 * 获取标签页的礼物列表
 */
fun getTabGiftList(tabName: String): List<TypeViewData>? {
    // The level here comes from getUserLevelInfo(...).level, while fillGiftTabs uses getUserLevel.
    // The result is null only when no room gift list is cached; an unknown tab name gives an empty
    // list.
    val userResult = UserUtils.getUserInfoResult()
    val level = LevelUtils.getUserLevelInfo(userResult.data)
    val usrPreRateLevel = level.level

    val roomGiftList = Cache.getRoomGiftList()
    return if (roomGiftList != null) {
        val giftIdList = Cache.getGiftIdMap()
        val recentGifts = getRecentGifts()
        val tempCommonModel = ArrayList<RoomGiftListResult.CatsBean.CatGiftsBean>()

        if (recentGifts.isNotEmpty()) {
            recentGifts.forEach {
                val tempModel = RoomGiftListResult.CatsBean.CatGiftsBean()
                tempModel.gift_id = it.getId()
                tempCommonModel.add(tempModel)
            }
        }

        val tabItemList: MutableList<TypeViewData> = ArrayList()
        // Every category with the matching name is appended into one list in server order. The
        // common-group replacement changes the cached categories themselves.
        roomGiftList.cats?.forEach { cat ->
            if (cat.name == TAB_RECOMMEND && cat.sub_group.contains(TAB_COMMON) && tempCommonModel.size > 0) {
                cat.cat_gifts = tempCommonModel
            }
            if (cat.name == tabName) {
                buildTabItems(tabItemList, cat, giftIdList, usrPreRateLevel)
            }
        }
        tabItemList
    } else {
        null
    }
}

/**
 * 构建标签项目列表
 */
private fun buildTabItems(
    itemData: MutableList<TypeViewData>,
    cat: RoomGiftListResult.CatsBean,
    giftIdList: Map<Long, Gift>,
    usrPreRateLevel: Long,
): MutableList<TypeViewData> {
    // favoriteGift is the top-priced recent gift and gets the HAOQI badge; luxuryGift is the
    // most-sent one and gets the FAVORITE badge. Both are read once per call and are null when no
    // priced gift has been sent.
    val favoriteGift = getTopPriceGift()
    val luxuryGift = getMostSentGift()
    val newUnlockGifts = Cache.getNewUnlockGift()

    LogUtils.d("gift", "加入 ${cat.name}  ${favoriteGift?.getId()}   ${cat.sub_group}")

    // 分组标题
    if (!TextUtils.isEmpty(cat.sub_group)) {
        // A non-empty sub_group adds a title row ahead of this category's gifts.
        val item = TitleItem()
        item.title = cat.sub_group
        itemData.add(TypeViewData(item, cat.sub_group))
    }

    var headItemData: MutableList<TypeViewData>? = null
    cat.cat_gifts?.forEach { catGift ->
        val gift = giftIdList[catGift.gift_id]?.clone()
        // Badge and tab fields are set on the value returned by clone(); ids not found in the gift
        // map produce no item.
        gift?.let {
            it.setTabName(cat.name)
            it.setSubGroupName(cat.sub_group)
            // The parent id is the category id minus one, as a string: category 5 gets "4".
            // buildFilteredGiftPage uses the id itself.
            it.setParentId(StringUtils.valueOf(cat.id - 1))

            // 推荐标签的角标处理
            if (cat.name == TAB_RECOMMEND && cat.sub_group.contains(TAB_COMMON)) {
                // The FAVORITE badge goes to the most-sent gift unless its getCorner_text() equals
                // the headline or charm label.
                if (it.getId() == luxuryGift?.getId() &&
                    it.getCorner_text() != TAB_HEADLINE &&
                    it.getCorner_text() != TAB_CHARM
                ) {
                    it.setCorner_enabled(true)
                    it.setLocal_corner_color("#ffffffff")
                    it.setLocal_corner_text(CORNER_FAVORITE)
                    it.setLocalCornerType(CORNER_TYPE_FAVORITE_BASE)
                    LogUtils.d("gift", "最爱礼物是${it.getName()}  ${it.getId()}")
                }
                // The HAOQI badge goes to the top-priced gift under the same checks plus one more:
                // its getCorner_text() must not equal the favourite label. If both blocks match
                // one gift, the values written here replace the ones written above.
                if (it.getId() == favoriteGift?.getId() &&
                    it.getCorner_text() != TAB_HEADLINE &&
                    it.getCorner_text() != TAB_CHARM &&
                    it.getCorner_text() != CORNER_FAVORITE
                ) {
                    it.setCorner_enabled(true)
                    it.setLocal_corner_color("#ffffffff")
                    it.setLocal_corner_text(CORNER_HAOQI)
                    it.setLocalCornerType(CORNER_TYPE_HAOQI_BASE)
                    LogUtils.d("gift", "壕气礼物是${it.getName()}  ${it.getId()}")
                }
            }

            // 特权标签新解锁角标
            if (cat.name == TAB_PRIVILEGE && newUnlockGifts != null && newUnlockGifts[it.getId()] != null) {
                it.setCorner_enabled(true)
                it.setLocal_corner_color("#ffffffff")
                it.setLocal_corner_text(CORNER_NEW_UNLOCK)
                it.setLocalCornerType(CORNER_TYPE_NEW_UNLOCK)
            }

            // 等级不足的礼物加锁
            if (usrPreRateLevel < it.getLevel_limit() && it.getLevel_limit() > 0) {
                it.setLocked(true)
                it.setCorner_enabled(true)
                it.setLocal_corner_color("#FF292929")
                it.setLocal_corner_pos(CORNER_POS_TWO)
                it.setLocal_corner_text("${LevelUtils.getLevelName(it.getLevel_limit())}$CORNER_UNLOCK")
                it.setLocalCornerType(CORNER_TYPE_UNLOCK)
            }

            // 活动分类的礼物先放入头部，满6个后放入普通列表
            if (!TextUtils.isEmpty(cat.activity_name) && (headItemData?.size ?: 0) < 6) {
                // The head list is created on the first activity gift, so an activity category
                // with no gifts adds no head row.
                if (headItemData == null) headItemData = ArrayList()
                if (canShowGift(it)) {
                    headItemData?.add(TypeViewData(NormalItem(), it))
                }
            } else {
                if (canShowGift(it)) {
                    itemData.add(TypeViewData(NormalItem(), it))
                }
            }
        }
    }

    // The head row goes in at index 0 of the whole list, ahead of this category's title and of
    // anything earlier categories added to the same page.
    if (!TextUtils.isEmpty(cat.activity_name) && headItemData != null && headItemData!!.size > 0) {
        itemData.add(0, TypeViewData(HeadItem(), headItemData!!))
    }

    return itemData
}

/**
 * 判断礼物是否可显示
 */
fun canShowGift(gift: Gift): Boolean {
    // The owner check passes when user_id is 0 or less or equals the current user's id. The room
    // check passes when getmRoomId() is 0 or less or equals LiveCommonData.getCurrentUserId().
    // Failing either returns false.
    if ((gift.user_id <= 0 || gift.user_id == UserUtils.getUserId())
        && (gift.getmRoomId() <= 0 || gift.getmRoomId() == LiveCommonData.getCurrentUserId())
    ) {
        return when {
            // Red-packet and bell membership are tested before isForSale, so those gifts show by
            // room mode alone: red packets are hidden in landscape and mobile rooms, bells only in
            // landscape. Any other gift shows only when on sale.
            isRedPacketGift(gift) -> LiveCommonData.getRoomMode() != LiveCommonData.landscapeRoomType &&
                    LiveCommonData.getRoomMode() != LiveCommonData.mobileRoomType

            isBellGift(gift) -> LiveCommonData.getRoomMode() != LiveCommonData.landscapeRoomType
            gift.isForSale -> true
            else -> false
        }
    }
    return false
}

/**
 * 获取标签活动名称
 */
fun getActivityName(tabName: String): String {
    // If several categories share the name, the last one with a non-empty activity name wins.
    // Returns an empty string when none match or no list is cached.
    var activityName = ""
    val roomGiftList = Cache.getRoomGiftList()
    if (roomGiftList != null) {
        roomGiftList.cats?.forEach { cat ->
            if (cat.name == tabName && !TextUtils.isEmpty(cat.activity_name)) {
                activityName = cat.activity_name
            }
        }
    }
    return activityName
}

/**
 * 获取角标图片资源
 */
@DrawableRes
fun getCornerDrawableRes(gift: Gift): Int {
    // FAVORITE_BASE, HAOQI_BASE and UNLOCK map to their own backgrounds. Every other type,
    // including WILL_EXPIRE, NEW_GET, NEW_UNLOCK and 0, falls back to the new-get background.
    var resId = R.drawable.icon_gift_newget_bg
    when (gift.getLocalCornerType()) {
        CORNER_TYPE_FAVORITE_BASE -> resId = R.drawable.icon_gift_fav_bg
        CORNER_TYPE_HAOQI_BASE -> resId = R.drawable.icon_gift_haoqi_bg
        CORNER_TYPE_UNLOCK -> resId = R.drawable.icon_gift_unlock_bg
    }
    return resId
}

/**
 * 判断是否有角标
 */
fun hasCornerType(gift: Gift): Boolean = gift.getLocalCornerType() > 0

/**
 * 获取背包礼物项目
 */
fun getBagGiftItems(selectedGiftId: Long = 0L): MutableList<TypeViewData> {
    // Returns an empty list when no bag result or bag map is cached. Items follow the cached map's
    // iteration order, and only entries whose id equals selectedGiftId are marked checked.
    val giftMap = Cache.getGiftIdMap()
    val bagGiftResult = Cache.getBagGiftList()
    val newGetGifts = Cache.getNewGetGift()
    val gifts = ArrayList<TypeViewData>()

    bagGiftResult?.takeIf { it.data?.bagMap != null }?.let { result ->
        val bagGiftListMap = result.data.bagMap
        val catEarGiftCount = bagGiftListMap[LiveModule.catEarGiftId]

        // 免费礼物数量写入背包
        if (LiveModule.freeGiftCont > 0) {
            // A positive free-gift count overwrites the cat-ear entry in the cached bag map
            // itself, so later readers of Cache.getBagGiftList see that number too.
            bagGiftListMap[LiveModule.catEarGiftId] = LiveModule.freeGiftCont.toInt()
        }

        var needShowFreeBagGift = false
        bagGiftListMap.entries.forEach { entry ->
            val bagGiftId = entry.key
            val count = entry.value
            val serverGift = giftMap[bagGiftId]
            val bagGift = serverGift?.clone()

            // Entries whose id is not in the gift map, or whose count is 0 or less, are skipped,
            // so a gift spent down to zero leaves the tab.
            if (bagGift != null && count > 0) {
                bagGift.setChecked(bagGiftId != null && selectedGiftId == bagGiftId)
                bagGift.setBagNum(count)
                bagGift.setTabName(TAB_BAG)
                bagGift.setParentId(BAG_PARENT_ID)

                // 礼物到期提示
                if (bagGift.offline_time > 0) {
                    // Milliseconds left until offline_time; a time already passed gives no badge.
                    val timEnd = bagGift.offline_time - System.currentTimeMillis()
                    LogUtils.d("bagGift", "time ${bagGift.name} $timEnd=${bagGift.offline_time}-${System.currentTimeMillis()}  ${TimeUtils.getDaysRoundedUp(timEnd)}")
                    if (timEnd > 0) {
                        val daysLeft = TimeUtils.getDaysRoundedUp(timEnd)
                        // Only 1 to 3 days left earns an expiry badge whose text is the day count
                        // followed by the expiring label; 1 day uses a fixed today text instead.
                        if (daysLeft in 1..3) {
                            var cornerText = "${daysLeft}${CORNER_EXPIRING}"
                            if (daysLeft == 1) {
                                cornerText = "今日到期"
                                // The per-user HAS_BAG_OFFLINE_GIFT flag is committed for 1 and 3
                                // days left but not for 2; this function only ever writes true.
                                Preferences.getEditor().putBoolean("HAS_BAG_OFFLINE_GIFT" + UserUtils.getUserId(), true).commit()
                            } else if (daysLeft == 3) {
                                Preferences.getEditor().putBoolean("HAS_BAG_OFFLINE_GIFT" + UserUtils.getUserId(), true).commit()
                            }
                            bagGift.setCorner_enabled(true)
                            bagGift.setLocal_corner_color("#ffffffff")
                            bagGift.setLocal_corner_text(cornerText)
                            bagGift.setLocalCornerType(CORNER_TYPE_WILL_EXPIRE)
                            needShowFreeBagGift = true
                        }
                    }
                }

                // 新获得礼物角标
                val hasGetNewGift = newGetGifts?.get(bagGift.id) != null
                // The new-get badge is applied after the expiry one, so a gift that is both new
                // and expiring shows the new-get badge.
                if (hasGetNewGift) {
                    bagGift.setCorner_enabled(true)
                    bagGift.setLocal_corner_color("#ffffffff")
                    bagGift.setLocal_corner_text(CORNER_NEW_GET)
                    bagGift.setLocalCornerType(CORNER_TYPE_NEW_GET)
                }
                gifts.add(TypeViewData(BagGiftItem(), bagGift))
            }
        }
    }
    return gifts
}

/**
 * 检查礼物是否可发送
 */
fun checkGiftSendable(
    targetId: Long,
    gift: Gift,
    count: Long,
    listener: OnCheckGiftSendListener?,
) {
    // One listener callback fires per call, except for a non-cat-ear bag gift with no cached bag
    // map, which gets none.
    if (gift.tabName == TAB_BAG) {
        if (LiveModule.isCatEarGift(gift.getId())) {
            // Cat-ear gifts are checked against LiveModule's free counter, not the bag map.
            if (LiveModule.freeGiftCont >= count) {
                listener?.canSendGift(SEND_TYPE_ROOM)
            } else {
                listener?.onNoEnoughBagCount()
            }
        } else {
            val bagGift = Cache.getBagGiftList()?.data?.bagMap
            bagGift?.let {
                val cacheCount: Int = it[gift.getId()] ?: 0
                if (cacheCount >= count) {
                    listener?.canSendGift(SEND_TYPE_BAG)
                } else {
                    listener?.onNoEnoughBagCount()
                }
            }
        }
    } else {
        // The total cost is count times unit price: 3 gifts at 500 coins need 1500.
        val singleCount = count * gift.coinPrice
        val userResult = UserUtils.getUserInfoResult()
        val userInfo = userResult.getData()
        val cacheCount: Long = userInfo.getFinance().getCoinCount()
        if (cacheCount >= singleCount) {
            // The wealth gift is recognised by comparing its name with the god_of_wealth string
            // resource, so the server name must equal that text exactly.
            if (BaseApplication.appContext.getString(R.string.god_of_wealth) == gift.getName()) {
                listener?.canSendGift(SEND_TYPE_WEALTH)
            } else if (isBellGift(gift)) {
                listener?.canSendGift(SEND_TYPE_BELL)
            } else {
                listener?.canSendGift(SEND_TYPE_NORMAL)
            }
        } else {
            // The shortage is expressed in units of 100 coins, rounded up: needing 1500 with 1020
            // held leaves 480, and ceil(4.8) gives 5.0.
            val needMoney = ceil((singleCount - cacheCount) / 100.toDouble())
            listener?.onNoEnoughMoney(needMoney)
        }
    }
}

/**
 * 检查是否是红包礼物
 */
fun isRedPacketGift(gift: Gift?): Boolean {
    // Linear scan of the red-packet list by id; a null gift or missing list gives false, and the
    // scan does not stop at the first match.
    if (gift == null) return false
    var isRedPacket = false
    val result = GiftUtils.getRedPacketListResult()
    if (result != null) {
        result.listData?.forEach { redGift ->
            if (gift.getId() == redGift.getId()) {
                isRedPacket = true
            }
        }
    }
    return isRedPacket
}

/**
 * 检查是否是铃铛礼物
 */
fun isBellGift(gift: Gift?): Boolean {
    // Same id scan over the bell list; a null gift or missing list returns false.
    if (gift == null) return false
    val result = GiftUtils.getBellGiftListResult()
    if (result != null) {
        var isBellGift = false
        result.listData?.forEach {
            if (gift.getId() == it.getId()) {
                isBellGift = true
            }
        }
        return isBellGift
    }
    return false
}

/**
 * 检查余额是否足够
 */
fun hasEnoughCoins(singleCount: Long): Boolean {
    // Compares against the cached user coin count, not a fresh server value; 1500 needed with 1500
    // held returns true.
    val userResult = UserUtils.getUserInfoResult()
    val userInfo = userResult.getData()
    val cacheCount: Long = userInfo.getFinance().getCoinCount()
    return cacheCount >= singleCount
}

// ==================== 礼物发送 ====================

/**
 * 发送礼物（带回调）
 */
fun sendGiftWithCallback(
    targetId: Long,
    gift: Gift,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    // The gift is stored as the temporary gift before the check, whatever the outcome, so
    // recordRecentGiftSend counts the last attempted gift.
    Cache.setTemporaryGift(gift)
    checkGiftSendable(targetId, gift, count, object : OnCheckGiftSendListener {
        override fun onNoEnoughMoney(needMoney: Double) {
            // The pay dialog gets the already rounded-up shortage, in hundreds of coins, converted
            // to Long.
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
                PayMoneyBean(needMoney.toLong())
            )
        }

        override fun onNoEnoughBagCount() {
            PromptUtils.showToast(R.string.bag_gift_not_enough)
        }

        override fun canSendGift(type: Int) {
            sendGiftByType(type, targetId, gift, count, callback)
        }
    })
}

/**
 * 根据类型发送礼物
 */
fun sendGiftByType(
    type: Int,
    targetId: Long,
    gift: Gift,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    // ROOM and BAG always use LiveCommonData's current room id, while WEALTH, BELL and NORMAL
    // switch to the star id in a private room. A type outside these five sends nothing.
    when (type) {
        SEND_TYPE_ROOM -> sendGiftToStar(LiveCommonData.getCurrentUserId(), targetId, count, gift, callback)
        SEND_TYPE_BAG -> sendGiftNamed(LiveCommonData.getCurrentUserId(), gift.getId(), gift.name, targetId, count, callback)
        SEND_TYPE_WEALTH -> {
            val roomId = if (LiveCommonData.isPrivateRoomFlag()) LiveCommonData.getStarId() else LiveCommonData.getCurrentUserId()
            sendBagGiftRequest(roomId, gift.getId(), gift.name, gift.coinPrice, targetId, count, callback)
        }
        SEND_TYPE_BELL -> {
            val roomId = if (LiveCommonData.isPrivateRoomFlag()) LiveCommonData.getStarId() else LiveCommonData.getCurrentUserId()
            sendBellGift(roomId, gift.getId(), gift.name, gift.coinPrice, targetId, count, callback)
        }
        SEND_TYPE_NORMAL -> {
            val roomId = if (LiveCommonData.isPrivateRoomFlag()) LiveCommonData.getStarId() else LiveCommonData.getCurrentUserId()
            sendGiftWithFlag(roomId, gift.getId(), gift.name, gift.coinPrice, targetId, count, callback)
        }
    }
}

/**
 * 发送铃铛礼物
 */
fun sendBellGift(
    roomId: Long,
    giftId: Long,
    giftName: String,
    coinPrice: Long,
    targetId: Long,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    // More than ten bells per send is refused with a toast and no callback; an empty access token
    // also returns without any callback.
    if (count > 10) {
        PromptUtils.showToast("铃铛单次最多只能送10个")
        return
    }

    val accessToken = UserUtils.getAccessToken()
    if (!StringUtils.isEmpty(accessToken)) {
        GiftAPI.sendBellGift(accessToken, roomId, targetId, giftId, count).executeWithToken(accessToken,
            object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    callback?.onRequestSuccess(result)
                    // A successful paid send posts the completion event, refreshes user info and
                    // may trigger the group prompts in refreshAfterSend.
                    refreshAfterSend(coinPrice)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                    if (result != null) {
                        // Every failure with a result goes through handleCoinShortage, which opens
                        // the pay dialog only for the not-enough-money codes and always runs the
                        // common error handling.
                        handleCoinShortage(result, coinPrice)
                    }
                }
            }
        )
    }
}

/**
 * 发送礼物（带样式标志和回调）
 */
fun sendGiftWithFlag(
    roomId: Long,
    giftId: Long,
    giftName: String,
    coinPrice: Long,
    targetId: Long,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
    giftEffect: Boolean? = false,
) {
    val accessToken = UserUtils.getAccessToken()
    if (!StringUtils.isEmpty(accessToken)) {
        // The effects flag follows the user's effect setting; a null giftEffect counts as false.
        val styleEnabled: Boolean = !ShowConfig.isGiftEffectOff()
        val styleType: Boolean = giftEffect ?: false
        GiftAPI.sendGift(accessToken, roomId, giftId, targetId, count, styleEnabled, styleType).executeWithToken(
            UserUtils.getAccessToken(),
            object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    callback?.onRequestSuccess(result)
                    refreshAfterSend(coinPrice)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                    if (result != null) {
                        handleCoinShortage(result, coinPrice)
                    }
                }
            }
        )
    }
}

/**
 * 发送财神礼物
 */
fun sendBagGiftRequest(
    roomId: Long,
    giftId: Long,
    giftName: String?,
    coinPrice: Long,
    targetId: Long,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    val accessToken = UserUtils.getAccessToken()
    // Only a null token stops the request here. Of the gift fields, only coinPrice is used, for
    // the post-send refresh and the pay dialog.
    if (accessToken != null) {
        GiftAPI.sendFortune(accessToken, roomId, count).executeWithToken(
            UserUtils.getAccessToken(),
            object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    callback?.onRequestSuccess(result)
                    refreshAfterSend(coinPrice)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                    if (result != null) {
                        handleCoinShortage(result, coinPrice)
                    }
                }
            }
        )
    }
}

/**
 * 发送背包礼物
 */
fun sendGiftNamed(
    roomId: Long,
    giftId: Long,
    giftName: String,
    targetId: Long,
    count: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    val accessToken = UserUtils.getAccessToken()
    if (!StringUtils.isEmpty(accessToken)) {
        val styleEnabled: Boolean = !ShowConfig.isGiftEffectOff()
        GiftAPI.sendBagGift(accessToken, roomId, giftId, targetId, count, styleEnabled).executeWithToken(
            UserUtils.getAccessToken(),
            object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    callback?.onRequestSuccess(result)
                    // Success deducts count from the cached bag map instead of fetching the bag
                    // again.
                    deductBagGiftCount(giftId, count)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                    if (result != null) {
                        // Bag-gift failures use handleRoomGiftFailure, which can show the VIP hint
                        // and never opens the pay dialog.
                        handleRoomGiftFailure(result)
                    }
                }
            }
        )
    }
}

/**
 * 发送免费礼物
 */
fun sendGiftToStar(
    roomId: Long,
    targetId: Long,
    count: Long,
    gift: Gift,
    callback: RequestCallback<BaseResult>? = null,
    giftEffect: Boolean? = false,
) {
    val accessToken = UserUtils.getAccessToken()
    if (!StringUtils.isEmpty(accessToken)) {
        GiftAPI.consumeFreeGift(accessToken, roomId, targetId, count).executeWithToken(accessToken,
            object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    callback?.onRequestSuccess(result)
                    // Success lowers the free counter and notifies the user system module through
                    // deductFreeGift.
                    deductFreeGift(count, gift)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    callback?.onRequestFailure(result)
                    // On failure the bag list is requested again through the command center; no
                    // toast is shown on this path.
                    requestBagGifts()
                }
            }
        )
    }
}

/**
 * 扣减背包礼物数量
 */
private fun deductBagGiftCount(giftId: Long, count: Long) {
    // SEND_GIFT_COMPLETED is posted before the cache changes. The count is subtracted in place: 5
    // held minus 2 sent leaves 3. At 0 or below, ISSUE_BAG_GIFT_NOTENOUGH fires, but the entry
    // stays in the map.
    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SEND_GIFT_COMPLETED)
    val bagGiftResult = Cache.getBagGiftList()
    bagGiftResult?.let {
        val bagGiftListMap = it.data?.bagMap
        if (bagGiftListMap != null && bagGiftListMap[giftId] != null) {
            val surplusCount = bagGiftListMap[giftId]!! - count
            // The Long difference is narrowed to Int to match the map's value type.
            bagGiftListMap[giftId] = surplusCount.toInt()
            if (surplusCount.toInt() <= 0) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BAG_GIFT_NOTENOUGH)
            }
        }
        Cache.setBagGiftList(it)
    }
    // REQUEST_BAG_GIFTS_SUCCESS is sent to USER_SYSTEM even when nothing was deducted, so
    // listeners rebuild from the current cache.
    CommandCenter.getInstance().sendCommand(
        Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS),
        ModuleID.USER_SYSTEM
    )
}

/**
 * 扣减免费礼物
 */
private fun deductFreeGift(count: Long, gift: Gift) {
    // Decrements LiveModule's free counter with no floor; getBagGiftItems copies it into the bag
    // map only while it is positive.
    LiveModule.freeGiftCont -= count
    // A price of 0 makes refreshAfterSend skip the group prompt logic.
    refreshAfterSend(0L)
    CommandCenter.getInstance().sendCommand(
        Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS),
        ModuleID.USER_SYSTEM
    )
}

/**
 * 处理通用发送错误
 */
private fun handleCommonSendError(result: BaseResult) {
    // When AppUtils.handleResultCode returns true, no toast is shown; the failure event and
    // user-info refresh below run either way.
    if (!AppUtils.handleResultCode(result.code)) {
        when {
            result.isUnableConnectServer() -> PromptUtils.showToast(R.string.internet_error)
            !TextUtils.isEmpty(result.getServerMsg()) -> PromptUtils.showToast(result.getServerMsg())
            else -> PromptUtils.showToast(R.string.send_gift_failure)
        }
    }
    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SEND_GIFT_FAILED)
    RequestUtils.refreshUserInfoWithOptions(
        BaseApplication.appContext,
        false, false, true, false, true, false
    )
}

/**
 * 处理礼物余额不足情况
 */
private fun handleCoinShortage(result: BaseResult, coin: Long) {
    // The pay dialog receives the coin value passed by the caller, which the send functions fill
    // with the gift's unit coinPrice.
    if (result.code == ResultCode.NOT_ENOUGH_MONEY.getCode() || result.code == ResultCode.NOT_ENOUGH_MONEY_NEW.getCode()) {
        DataChangeNotification.getInstance().notifyObservers(
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
            PayMoneyBean(coin)
        )
    }
    handleCommonSendError(result)
}

/**
 * 处理送礼失败
 */
private fun handleRoomGiftFailure(result: BaseResult) {
    // No failure event or user-info refresh is posted here. ISSUE_GIFT_LIST_DIALOG_NOTIFY fires
    // only for a non-network error that AppUtils did not handle.
    if (!AppUtils.handleResultCode(result.code)) {
        when {
            result.isUnableConnectServer() -> PromptUtils.showToast(R.string.internet_error)
            else -> {
                when {
                    ResultCode.ERROR_NEED_VIP.getCode() == result.code -> PromptUtils.showToast(R.string.need_vip)
                    !TextUtils.isEmpty(result.getServerMsg()) -> PromptUtils.showToast(result.getServerMsg())
                    else -> PromptUtils.showToast(R.string.send_gift_failure)
                }
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY)
            }
        }
    }
}

/**
 * 送礼成功后刷新
 */
private fun refreshAfterSend(coinPrice: Long) {
    // The completion event comes first, then a user-info refresh with only the first option flag
    // set.
    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SEND_GIFT_COMPLETED)
    RequestUtils.refreshUserInfoWithOptions(
        BaseApplication.appContext,
        true, false, false, false, false, false
    )
    // Only a paid send in a room with a group name affects group prompts. A user already in the
    // group triggers the first-gift toast. Otherwise the join tip is posted and the star-online
    // state is set to true, so this branch does not run again while that state stays true.
    if (coinPrice > 0 && LiveCommonData.hasGroupName()) {
        if (LiveCommonData.hasAddGroup()) {
            GroupToastUtil.getInstance().onFirstGift(LiveCommonData.getCurrentUserId())
        } else if (!LiveCommonData.isStarOnline()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_JOIN_GROUP_TIP)
            LiveCommonData.setStarOnlineState(true)
        }
    }
}

/**
 * 请求背包礼物
 */
private fun requestBagGifts() {
    // Asks the command center to reload the bag gift list.
    CommandCenter.getInstance().execute(Command(CommandID.REQUEST_BAG_GIFTS))
}

// ==================== 背包礼物排序 ====================

/**
 * 获取排序后的背包礼物列表
 */
fun getSortedBagGifts(selectedGiftId: Long = 0): List<Gift> {
    // Builds the bag list in three bands: gifts with an offline_time, earliest first; then priced
    // gifts, highest price first; then free gifts by ascending id. For example, prices 100, 500
    // and 300 come out as 500, 300, 100.
    val giftMap = Cache.getGiftIdMap()
    val bagGiftResult = Cache.getBagGiftList()
    Cache.getNewGetGift()

    val sortedGiftArrayList = mutableListOf<Gift>()
    var endTimeGifts = mutableListOf<Gift>()
    var priceGifts = mutableListOf<Gift>()
    var freeGifts = mutableListOf<Gift>()

    bagGiftResult?.takeIf { it.data?.bagMap != null }?.let { result ->
        val bagGiftListMap = result.data.bagMap
        val catEarGiftCount = bagGiftListMap[LiveModule.catEarGiftId]

        // As in getBagGiftItems, a positive free count is first written into the cached bag map.
        if (LiveModule.freeGiftCont > 0) {
            bagGiftListMap[LiveModule.catEarGiftId] = LiveModule.freeGiftCont.toInt()
        }

        bagGiftListMap.entries.forEach entry@ { entry ->
            val bagGiftId = entry.key
            val bagGiftCount = entry.value ?: 0
            val serverGift = giftMap[bagGiftId]
            val bagGift = serverGift?.clone()

            // Unknown ids and counts of 0 or less are skipped; a null count is read as 0.
            if (bagGift == null || bagGiftCount <= 0) return@entry

            bagGift.setChecked(bagGiftId != null && selectedGiftId == bagGiftId)
            bagGift.setBagNum(bagGiftCount)
            bagGift.setTabName(TAB_BAG)
            bagGift.setCat_name(TAB_BAG)
            bagGift.setGift_type(Gift.BagGift)

            when {
                // Bands are tested in order, so a priced gift with an offline time lands in the
                // expiry band.
                bagGift.offline_time > 0 -> endTimeGifts.add(bagGift)
                bagGift.coinPrice > 0 -> priceGifts.add(bagGift)
                else -> freeGifts.add(bagGift)
            }
        }
    }

    if (endTimeGifts.size > 1) {
        endTimeGifts.sortBy { it.offline_time } // 默认由小到大
    }

    if (priceGifts.size > 1) {
        priceGifts.sortBy { it.coinPrice } // 默认由小到大
    }

    // The reversal runs even for zero or one element, leaving them unchanged. Gifts with equal
    // prices keep the ascending sort's stable order, reversed.
    priceGifts.reverse() // 翻转：变成由大到小

    if (freeGifts.size > 1) {
        freeGifts.sortBy { it.id } // 默认由小到大
    }

    sortedGiftArrayList.clear()
    sortedGiftArrayList.addAll(endTimeGifts)
    sortedGiftArrayList.addAll(priceGifts)
    sortedGiftArrayList.addAll(freeGifts)

    return sortedGiftArrayList
}

/**
 * 检查多用户礼物发送权限
 */
fun checkMultipleGiftSendable(
    userList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomType: RoomGiftType,
    listener: OnMultipleCheckGiftSendListener?,
) {
    // The quantity needed is count times recipients: 10 each for 3 users is 30, checked against
    // free, bag or coin stock.
    val sendCount = count * userList.size
    if (gift.tabName == TAB_BAG) {
        val isCatGift = LiveModule.isCatEarGift(gift.getId())
        if (isCatGift) {
            when {
                // Cat-ear gifts use the free counter when it covers the whole quantity and
                // otherwise fall back to the bag map count; with no cached bag map, no callback
                // fires.
                LiveModule.freeGiftCont >= sendCount -> listener?.canSendGift(SEND_TYPE_ROOM, roomType)
                else -> {
                    val bagGift = Cache.getBagGiftList()?.data?.bagMap
                    bagGift?.let {
                        val cacheCount: Int? = it[gift.getId()]
                        if ((cacheCount ?: 0) >= sendCount) {
                            listener?.canSendGift(SEND_TYPE_BAG, roomType)
                        } else {
                            listener?.onNoEnoughBagCount(roomType)
                        }
                    }
                }
            }
        } else {
            val bagGift = Cache.getBagGiftList()?.data?.bagMap
            bagGift?.let {
                val cacheCount: Int? = it[gift.getId()]
                if ((cacheCount ?: 0) >= sendCount) {
                    listener?.canSendGift(SEND_TYPE_BAG, roomType)
                } else {
                    listener?.onNoEnoughBagCount(roomType)
                }
            }
        }
    } else {
        // Coins needed for all recipients: 30 gifts at 200 coins is 6000. With 5550 held, the
        // shortage of 450 becomes ceil(4.5) = 5.0.
        val singleCount = sendCount * gift.coinPrice
        val userResult = UserUtils.getUserInfoResult()
        val userInfo = userResult.getData()
        val cacheCount: Long = userInfo.getFinance().getCoinCount()
        when {
            cacheCount >= singleCount -> {
                when {
                    BaseApplication.appContext.getString(R.string.god_of_wealth) == gift.getName() -> {
                        listener?.canSendGift(SEND_TYPE_WEALTH, roomType)
                    }

                    isBellGift(gift) -> {
                        listener?.canSendGift(SEND_TYPE_BELL, roomType)
                    }

                    else -> {
                        listener?.canSendGift(SEND_TYPE_NORMAL, roomType)
                    }
                }
            }

            else -> {
                val shortage = singleCount - cacheCount
                val needMoney: Double = ceil(shortage.toDouble() / 100)
                listener?.onNoEnoughMoney(needMoney, roomType)
            }
        }
    }
}

/**
 * 送礼给多个用户
 */
fun sendGiftToUsers(
    userList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomType: RoomGiftType,
    sendGiftBuilder: SendGiftBuilder,
    callback: RequestCallback<BaseResult>? = null,
    giftEffect: Boolean? = false,
) {
    Cache.setTemporaryGift(gift)
    checkMultipleGiftSendable(userList, gift, count, roomType,
        object : OnMultipleCheckGiftSendListener {
            override fun onNoEnoughMoney(needMoney: Double, roomType: RoomGiftType) {
                // This path shows a balance toast before opening the pay dialog.
                PromptUtils.showToast("柠檬币余额不足")
                DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
                    PayMoneyBean(needMoney.toLong())
                )
            }

            override fun onNoEnoughBagCount(roomType: RoomGiftType) {
                PromptUtils.showToast(R.string.bag_gift_not_enough)
            }

            override fun canSendGift(type: Int, roomType: RoomGiftType) {
                // The same user list, count and effect flag are handed to the dispatcher.
                sendGiftToUsersByType(type, userList, gift, count, roomType, sendGiftBuilder, callback, giftEffect)
            }
        })
}

/**
 * 根据类型发送礼物给多个用户
 */
fun sendGiftToUsersByType(
    type: Int,
    userList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomType: RoomGiftType,
    sendGiftBuilder: SendGiftBuilder,
    callback: RequestCallback<BaseResult>? = null,
    giftEffect: Boolean? = false,
) {
    // The room id comes from the builder, not LiveCommonData. ROOM, WEALTH and BELL make one
    // request per user; BAG and NORMAL do so only in SINGLE_ROOM and otherwise send one batch
    // request. The callback runs once per request, so per-user paths can call it several times.
    val roomId = sendGiftBuilder.roomId
    when (type) {
        SEND_TYPE_ROOM -> {
            userList.forEach {
                sendGiftToStar(roomId, it.getGiftUserId(), count, gift, callback)
            }
        }

        SEND_TYPE_BAG -> {
            when (roomType) {
                RoomGiftType.SINGLE_ROOM -> {
                    userList.forEach {
                        sendGiftNamed(roomId, gift.getId(), gift.name, it.getGiftUserId(), count, callback)
                    }
                }

                else -> {
                    // Non-single rooms send bag gifts as one batch carrying roomType's multiple
                    // type.
                    sendGiftToStarsInRoom(roomType, userList, gift, count, roomId, callback)
                }
            }
        }

        SEND_TYPE_WEALTH -> {
            userList.forEach {
                sendBagGiftRequest(roomId, gift.getId(), gift.name, gift.coinPrice, it.getGiftUserId(), count, callback)
            }
        }

        SEND_TYPE_BELL -> {
            userList.forEach {
                sendBellGift(roomId, gift.getId(), gift.name, gift.coinPrice, it.getGiftUserId(), count, callback)
            }
        }

        SEND_TYPE_NORMAL -> {
            when (roomType) {
                RoomGiftType.SINGLE_ROOM -> {
                    userList.forEach {
                        sendGiftWithFlag(roomId, gift.getId(), gift.name, gift.coinPrice, it.getGiftUserId(), count, callback, giftEffect)
                    }
                }

                else -> {
                    // Non-single rooms send paid gifts as one batch carrying roomType's multiple
                    // type.
                    sendGiftToStarsPkRoom(roomType, userList, gift, count, roomId, callback)
                }
            }
        }
    }
}

/**
 * 发送背包礼物给多个主播
 */
fun sendGiftToStars(
    userList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomId: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    // A null token skips the request with no callback; otherwise the batch is retried up to three
    // times.
    val accessToken = UserUtils.getAccessToken()
    if (accessToken != null) {
        val request = GiftAPI.bagMultiplePkGift(
            accessToken, userList, gift.getId(), count, roomId
        )
        request.setRetryCount(3).executeWithToken(accessToken, object : RequestCallback<MultipleGiftResult> {
            override fun onRequestSuccess(result: MultipleGiftResult?) {
                if (result != null) {
                    var successCount = 0
                    userList.forEach {
                        // A recipient counts as successful only when the result map holds true for
                        // their id; missing or false entries toast that user's nickname.
                        val result1 = result.getResult().get(it.getGiftUserId()) as Boolean?
                        if (result1 != null && result1) {
                            successCount++
                        } else {
                            PromptUtils.showToast(it.getGiftUserNickName() + "赠送失败")
                        }
                    }
                    // Only successful recipients are deducted: 3 stars, 2 successes and count 5
                    // remove 10 from the bag.
                    deductBagGiftCount(gift.getId(), successCount * count)
                }
                // The caller's success callback runs even when the result is null.
                callback?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: MultipleGiftResult?) {
                if (result != null) {
                    // A failure with a result opens the pay dialog for the money codes, using the
                    // unit price, and runs the common error handling.
                    handleCoinShortage(result, gift.coinPrice)
                }
                callback?.onRequestFailure(result)
            }
        })
    }
}

/**
 * 按房间类型发送背包礼物给多个主播
 */
fun sendGiftToStarsInRoom(
    roomType: RoomGiftType,
    starList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomId: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    val accessToken = UserUtils.getAccessToken()
    if (accessToken != null) {
        // Same flow as sendGiftToStars, but the request carries roomType.giftMultipleType.
        val request = GiftAPI.bagMultipleGift(
            accessToken, starList, gift.getId(), count, roomId, roomType.giftMultipleType
        )
        request.setRetryCount(3).executeWithToken(accessToken, object : RequestCallback<MultipleGiftResult> {
            override fun onRequestSuccess(result: MultipleGiftResult?) {
                if (result != null) {
                    var successCount = 0
                    starList.forEach {
                        val result1 = result.getResult().get(it.getGiftUserId()) as Boolean?
                        if (result1 != null && result1) {
                            successCount++
                        } else {
                            PromptUtils.showToast(it.getGiftUserNickName() + "赠送失败")
                        }
                    }
                    // Deducts only for recipients the server marked true.
                    deductBagGiftCount(gift.getId(), successCount * count)
                }
                callback?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: MultipleGiftResult?) {
                if (result != null) {
                    handleCoinShortage(result, gift.coinPrice)
                }
                callback?.onRequestFailure(result)
            }
        })
    }
}

/**
 * 发送礼物给多个主播（PK房）
 */
fun sendGiftToStarsPk(
    starList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomId: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    val accessToken = UserUtils.getAccessToken()
    if (accessToken != null) {
        val request = GiftAPI.sendMultiplePkGift(
            accessToken, starList, gift.getId(), count, roomId
        )
        request.setRetryCount(3).executeWithToken(accessToken, object : RequestCallback<MultipleGiftResult> {
            override fun onRequestSuccess(result: MultipleGiftResult?) {
                if (result != null) {
                    // Paid batch: per-user failures are toasted and user info is refreshed, but no
                    // bag count changes.
                    handleMultipleSendResult(result, starList)
                }
                callback?.onRequestSuccess(result)
                LogUtils.d("pk房送礼 success", "$starList")
            }

            override fun onRequestFailure(result: MultipleGiftResult?) {
                if (result != null) {
                    handleCoinShortage(result, gift.coinPrice)
                }
                LogUtils.d("pk房送礼 failed", "$starList" + "result${result?.message}")
                callback?.onRequestFailure(result)
            }
        })
    }
}

/**
 * 按房间类型发送礼物给多个主播
 */
fun sendGiftToStarsPkRoom(
    roomType: RoomGiftType,
    starList: List<GiftUserInterface>,
    gift: Gift,
    count: Long,
    roomId: Long,
    callback: RequestCallback<BaseResult>? = null,
) {
    val accessToken = UserUtils.getAccessToken()
    if (accessToken != null) {
        val request = GiftAPI.sendMultipleGift(
            accessToken, starList, gift.getId(), count, roomId, roomType.giftMultipleType
        )
        request.setRetryCount(3).executeWithToken(accessToken, object : RequestCallback<MultipleGiftResult> {
            override fun onRequestSuccess(result: MultipleGiftResult?) {
                if (result != null) {
                    // Same result handling as sendGiftToStarsPk; only the request differs, adding
                    // the room type.
                    handleMultipleSendResult(result, starList)
                }
                callback?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: MultipleGiftResult?) {
                if (result != null) {
                    handleCoinShortage(result, gift.coinPrice)
                }
                callback?.onRequestFailure(result)
            }
        })
    }
}

/**
 * 处理多人送礼结果
 */
fun handleMultipleSendResult(
    result: MultipleGiftResult,
    starList: List<GiftUserInterface>,
) {
    // Completion is posted before the result is read, so the event fires even if every recipient
    // failed.
    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SEND_GIFT_COMPLETED)
    starList.forEach {
        val result1 = result.getResult().get(it.getGiftUserId()) as Boolean?
        if (result1 == null || !result1) {
            PromptUtils.showToast(it.getGiftUserNickName() + "赠送失败")
        }
    }
    RequestUtils.refreshUserInfoWithOptions(
        BaseApplication.appContext,
        true, false, false, false, false, false
    )
}

// ==================== API 请求 ====================

/**
 * 检查礼物是否需要刷新
 */
fun checkGiftRefresh(tag: String, listener: OnCheckGiftRefreshListener?) {
    // Fetches the current gift token with up to three retries and compares it with the cached one
    // before replacing it; the comparison has to run first, or it would always see the token just
    // stored.
    RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV2Url(),
        ApiV2Service::class.java
    ).requestCatGiftToken().setClass(GiftTokenResult::class.java).retry(3)
        .enqueue(object : RequestCallback<GiftTokenResult> {
            override fun onRequestSuccess(result: GiftTokenResult?) {
                // A null result or empty token calls no listener and keeps the cache. Otherwise
                // exactly one of onTokenDifferent(true), onTokenDifferent(false) or onOldTokenNull
                // fires, and then the new token is cached.
                result?.takeIf { !TextUtils.isEmpty(it.token) }?.let {
                    val cacheGiftToken = Cache.getGiftToken()
                    cacheGiftToken?.let { token ->
                        if (it.token != token.token) {
                            listener?.onTokenDifferent(true)
                        } else {
                            listener?.onTokenDifferent(false)
                        }
                    } ?: listener?.onOldTokenNull()
                    Cache.setGiftToken(it)
                }
            }

            override fun onRequestFailure(result: GiftTokenResult?) {
                // A failure leaves the cached token unchanged.
                listener?.onGetTokenFailed()
            }
        })
}

// ==================== 其他 ====================

/**
 * 标记新获得礼物为已查看
 */
fun markBagGiftsLooked() {
    // Flags every new-get entry as looked and writes the map back, null included.
    val newGiftMap = Cache.getNewGetGift()
    if (newGiftMap != null) {
        newGiftMap.entries.forEach { it.value.setHasLooked(true) }
    }
    Cache.setNewGetGift(newGiftMap)
}

/**
 * 标记新解锁礼物为已查看
 */
fun markRecentGiftsLooked() {
    // Same as markBagGiftsLooked, for the new-unlock map.
    val newGiftMap = Cache.getNewUnlockGift()
    if (newGiftMap != null) {
        newGiftMap.entries.forEach { it.value.setHasLooked(true) }
    }
    Cache.setNewUnlockGift(newGiftMap)
}

/**
 * 记录最近发送的礼物
 */
fun recordRecentGiftSend() {
    // Counts the gift last stored by a send entry point in the recent-send map, keyed by id. A
    // first send stores the temporary gift with count 1, and a repeat increments the stored entry,
    // so the third send of one gift leaves sendCount 3. The send time is refreshed on each call,
    // and nothing happens when no temporary gift is cached.
    val gift = Cache.getTemporaryGift()
    gift?.let {
        var sendGiftItem: MutableMap<Long, Gift>? = Cache.getRecentSendGift()
        var oldGift: Gift?
        if (sendGiftItem == null) {
            // The new LinkedHashMap keeps insertion order for entries added later.
            sendGiftItem = LinkedHashMap()
            it.setSendCount(1)
            oldGift = it
        } else {
            oldGift = sendGiftItem[it.getId()]
            if (oldGift == null) {
                oldGift = it
                it.setSendCount(1)
            } else {
                val count = oldGift.sendCount + 1
                oldGift.setSendCount(count)
            }
        }
        oldGift.setSendTime(System.currentTimeMillis())
        sendGiftItem[it.getId()] = oldGift
        Cache.setRecentSendGift(sendGiftItem)
    }
}

/**
 * 获取最近礼物
 */
fun getRecentGifts(): List<Gift> {
    val sendGiftItem = Cache.getRecentSendGift()
    LogUtils.d("gift", "最近送礼：$sendGiftItem")
    val finalGiftList = ArrayList<Gift>()
    var favoriteGift: Gift? = null
    var luxuryGift: Gift? = null
    // Returns up to five recently sent priced gifts for the common group. sortGiftMap first orders
    // priced clones by send time; two gifts with the same send time keep only the one iterated
    // later.
    val sortGiftMap: MutableMap<Long, Gift> = TreeMap()

    sendGiftItem?.entries?.forEach {
        val clone = it.value.clone()
        if (clone.coinPrice > 0) {
            sortGiftMap[(clone.getSendTime()).toLong()] = clone
        }
        // luxuryGift tracks the highest price, with ties going to the later entry; favoriteGift
        // tracks the highest sendCount the same way. Free gifts are never picked.
        if ((luxuryGift?.coinPrice ?: 0) <= clone.coinPrice && clone.coinPrice > 0) {
            luxuryGift = clone
        }
        if ((favoriteGift?.sendCount ?: 0) <= clone.sendCount && clone.coinPrice > 0) {
            favoriteGift = clone
        }
    }

    LogUtils.d("gift", "时间戳排序：$sortGiftMap")
    LogUtils.d("gift", "最爱：${favoriteGift?.name}  壕气：${luxuryGift?.name}")

    if (sortGiftMap.isNotEmpty()) {
        // The TreeMap iterates oldest first, so reversing gives newest first.
        sortGiftMap.entries.forEach { finalGiftList.add(it.value) }
        finalGiftList.reverse()
        LogUtils.d("gift", "时间戳倒叙：${finalGiftList.size}:$finalGiftList")
    }

    var listSize = finalGiftList.size
    // At most five are kept: ten recent priced gifts give the five newest.
    if (listSize < 5) listSize = finalGiftList.size else listSize = 5
    var findFav: Boolean
    var findLux: Boolean
    // subList is a view of finalGiftList, so the removals and additions below also change that
    // backing list.
    val cutGiftList = finalGiftList.subList(0, listSize)
    LogUtils.d("gift", "截取前五个：${cutGiftList.size}:$cutGiftList")

    val findMap: MutableMap<Long, Gift> = LinkedHashMap()
    for (g in cutGiftList!!) {
        findMap.put(g.getId(), g)
    }
    LogUtils.d("gift", "存入findMap：${findMap.size}:$findMap")

    findFav = favoriteGift != null && findMap.get(favoriteGift!!.getId()) != null
    findLux = luxuryGift != null && findMap.get(luxuryGift!!.getId()) != null

    LogUtils.d("gift", "最爱：$findFav" + "   壕气：$findLux")

    // If the most-sent gift is not among the five newest, it takes the last slot: newest A B C D E
    // with favourite F gives A B C D F.
    if (!findFav && favoriteGift != null && cutGiftList.size > 0) {
        cutGiftList.removeAt(cutGiftList.size - 1)
        cutGiftList.add(favoriteGift!!)
        LogUtils.d("gift", "截取最爱：${cutGiftList.size}:$cutGiftList")
    }
    // A missing top-priced gift takes the last slot when the favourite was already present.
    // Otherwise it takes the second-to-last, so an appended favourite stays: A B C D F with luxury
    // L becomes A B C F L. If one gift is both, the copy added twice collapses in the id step
    // below.
    if (!findLux && luxuryGift != null) {
        if (findFav && cutGiftList.size > 0) {
            cutGiftList.removeAt(cutGiftList.size - 1)
        } else if (cutGiftList.size > 1) {
            cutGiftList.removeAt(cutGiftList.size - 2)
        }
        cutGiftList.add(luxuryGift!!)
        LogUtils.d("gift", "截取壕气：${cutGiftList.size}:$cutGiftList")
    }

    // 按礼物ID去重后按价格排序
    sortGiftMap.clear()
    // sortGiftMap is rebuilt keyed by id, which drops duplicates. After the reversal to descending
    // id, a stable sort by price gives ascending price, with equal prices in descending id order.
    for (g in cutGiftList!!) {
        sortGiftMap.put(g.getId(), g)
    }
    cutGiftList.clear()
    sortGiftMap.entries.forEach { cutGiftList.add(it.value) }
    cutGiftList.reverse()
    if (cutGiftList.size > 1) {
        cutGiftList.sortBy { it.coinPrice }
    }

    return cutGiftList
}

/**
 * 获取壕气礼物（最高价格）
 */
fun getTopPriceGift(): Gift? {
    // Highest coinPrice among recent gifts with a positive price, later entries winning ties; null
    // when nothing priced was sent or no map is cached. It returns the map's own entry, not a
    // clone.
    var favoriteGift: Gift? = null
    val recentList = Cache.getRecentSendGift() ?: return null
    val entrySet = recentList.entries
    val iterator = entrySet.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        val gift = entry.value
        if ((favoriteGift?.coinPrice ?: 0) <= gift.coinPrice && gift.coinPrice > 0) {
            favoriteGift = gift
        }
    }
    return favoriteGift
}

/**
 * 获取最爱礼物（送礼次数最多）
 */
fun getMostSentGift(): Gift? {
    // Highest sendCount among priced recent gifts, with ties going to the later entry in map
    // order; null on an empty or missing map.
    var luxuryGift: Gift? = null
    val recentList = Cache.getRecentSendGift() ?: return null
    val entrySet = recentList.entries
    val iterator = entrySet.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        val gift = entry.value
        if ((luxuryGift?.sendCount ?: 0) <= gift.sendCount && entry.value.coinPrice > 0) {
            luxuryGift = gift
        }
    }
    return luxuryGift
}

/**
 * 填充礼物页面列表
 */
fun fillGiftPages(
    result: RoomGiftListResult,
    pageMap: MutableMap<String, MutableList<Gift>>,
    tabNameList: MutableList<String>,
    tabIdList: MutableList<String>,
    filterGiftIdList: MutableList<Long>,
) {
    // Works like fillGiftTabs, but builds plain Gift pages, with no bag tab, no title rows and no
    // common-group replacement.
    val giftIdList = Cache.getGiftIdMap()
    val userResult = UserUtils.getUserInfoResult()
    val level = LevelUtils.getUserLevel(userResult.data)
    val currentMode = LiveCommonData.getRoomMode()
    result.cats.forEach { cat ->
        when {
            (cat.id == RESTRICTED_TAB_ID) -> {
                // The restricted category is shown only in audio or landscape rooms; in any other
                // mode it is skipped before the level check.
                if (currentMode != LiveCommonData.audioRoomMode &&
                    currentMode != LiveCommonData.landscapeRoomType
                ) return@forEach
            }
        }
        when {
            (level >= cat.level_down && level <= cat.level_up) ||
                    (level >= cat.level_down && cat.level_up == -1L) -> {
                // A repeated category name is built into its existing page and adds no new tab or
                // id.
                val catName = cat.name
                val pageData = pageMap?.get(catName)
                if (pageData == null) {
                    val tempDataItem: MutableList<Gift> = ArrayList<Gift>()
                    pageMap?.put(catName, buildFilteredGiftPage(tempDataItem, cat, giftIdList, level, filterGiftIdList))
                    tabNameList?.add(catName)
                    tabIdList?.add("${cat.id}")
                } else {
                    pageMap?.put(catName, buildFilteredGiftPage(pageData, cat, giftIdList, level, filterGiftIdList))
                }
            }

            else -> {
                // Categories outside the level range are only logged.
                LogUtils.d("Gift", "${cat.name} 不在显示金额范围内")
            }
        }
    }
}

/**
 * 填充PP礼物页面
 */
fun fillPpGiftPages(
    result: PPGiftListData,
    pageMap: MutableMap<String, MutableList<Gift>>,
    tabNameList: MutableList<String>,
    tabIdList: MutableList<String>,
) {
    // Pages are taken as they are from the cached tab map by category name; the non-null assertion
    // throws if that map lacks a name. Names already in pageMap are left alone and add no tab.
    val giftTabMap = Cache.getGiftTabMap()
    val categories = result.categories
    categories?.forEach { cat ->
        val catName = cat.name
        val pageData = pageMap[catName]
        if (pageData == null) {
            val data = giftTabMap[catName]
            pageMap[catName] = data!!
            tabNameList.add(catName)
            tabIdList.add("${cat.id}")
        }
    }
}

/**
 * 构建过滤后的礼物页面列表
 */
private fun buildFilteredGiftPage(
    itemData: MutableList<Gift>,
    cat: RoomGiftListResult.CatsBean,
    giftIdList: Map<Long, Gift>,
    usrPreRateLevel: Long,
    filterGiftIdList: List<Long>,
): MutableList<Gift> {
    // Only the new-unlock and level-lock badges are set here, with the lock last so it takes over;
    // there are no favourite or luxury badges and no activity head.
    val newUnlockGifts = Cache.getNewUnlockGift()
    cat.cat_gifts?.forEach { catGift ->
        val gift = giftIdList[catGift.gift_id]?.clone()
        gift?.let {
            it.setTabName(cat.name)
            it.setSubGroupName(cat.sub_group)
            it.setParentId(cat.id.toString())

            when {
                (cat.name == TAB_PRIVILEGE && newUnlockGifts != null && newUnlockGifts[it.getId()] != null) -> {
                    it.setCorner_enabled(true)
                    it.setLocal_corner_color("#ffffffff")
                    it.setLocal_corner_text(CORNER_NEW_UNLOCK)
                    it.setLocalCornerType(CORNER_TYPE_NEW_UNLOCK)
                }
            }

            when {
                (usrPreRateLevel < it.getLevel_limit() && it.getLevel_limit() > 0) -> {
                    // A gift above the user's level is locked, with the lock badge in "#333333" at
                    // position two.
                    it.setLocked(true)
                    it.setCorner_enabled(true)
                    it.setLocal_corner_color("#333333")
                    it.setLocal_corner_pos(CORNER_POS_TWO)
                    it.setLocal_corner_text("${LevelUtils.getLevelName(it.getLevel_limit())}$CORNER_UNLOCK")
                    it.setLocalCornerType(CORNER_TYPE_UNLOCK)
                }
            }

            when {
                (canShowGift(it)) -> {
                    when {
                        // Ids in filterGiftIdList are left out, and a gift for which
                        // itemData.contains returns true is not added again.
                        !filterGiftIdList.contains(it.getId()) -> {
                            when {
                                !itemData.contains(it) -> {
                                    itemData.add(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    return itemData
}
