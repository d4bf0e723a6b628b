/*
 * Reads the shared Cache to work with gift data. saveUnLockGifts scans the cached room gift
 * categories, keeps only privilege-tab gifts whose level limit is within a range, and stores them
 * by id as the new-unlock map. getGiftWithTabName joins the cached id-to-gift and id-to-tab-name
 * maps for one gift.
 */
package com.welnotix.android.framework.utils

import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.util.LogUtils

const val privilegeTabName = "特权"

/**
 * 根据用户等级过滤
 * 多次解锁礼物
 */
fun saveUnLockGifts(levelMin: Long, levelMax: Long) {
    val result = Cache.getRoomGiftList()
    val cats = result?.cats
    val giftMap = Cache.getGiftIdMap()
    val unLockGifts = mutableMapOf<Long, GiftListResult.Gift>()
    cats?.forEach {
        if (it.name == privilegeTabName) { //特殊只处理特权
            it.cat_gifts?.forEach {
                val gift = giftMap[it?.gift_id]
                LogUtils.error(
                    "saveNewUnLockGift",
                    "${(gift?.level_limit ?: 0) >= levelMin && (gift?.level_limit
                        ?: 0) <= levelMax}  ${gift?.level_limit}  $levelMin   $levelMax"
                )
                // Both bounds are inclusive: with levelMin 5 and levelMax 10, gifts limited to 5
                // or 10 are kept and 11 is not.
                if (gift != null && gift.level_limit >= levelMin && gift.level_limit <= levelMax) {
                    unLockGifts[gift.id] = gift
                }
            }
        }
    }

    Cache.setNewUnlockGift(unLockGifts)
}

fun getGiftWithTabName(giftId: Long): GiftListResult.Gift? {
    val giftMap = Cache.getGiftIdMap()
    val giftTabName = Cache.getGiftTabNameMap()
    val gift = giftMap[giftId]
    val tabName = giftTabName[giftId]
    // A gift with no tab entry gets a null tabName.
    gift?.tabName = tabName    //二次赋值标记这个礼物的tab名字
    return gift
}
