/*
 * Feeds canned gift notification payloads into LiveMessageParseUtils.parseRoomMessage on the main
 * thread so gift handling can be exercised without a live server. testMessage returns before
 * launching anything, so runGiftTest is the only path that reaches the parser, and only while
 * enabled is true. runGiftTest sleeps on a background dispatcher, posts giftObject1, then cycles
 * giftObject2, giftObject3 and giftObject1 forever with a fixed pause between posts. The same
 * three parsed JSONObject instances are reused on every post.
 */
package com.welnotix.android.framework.utils

import com.welnotix.android.sdk.core.download.Manager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object GiftPreasureTest {

    /**
     * Gates runGiftTest; while false, which is the default, the call returns without starting a
     * coroutine.
     */
    @JvmField
    var enabled = false
    @JvmField
    var logEnabled = false
    fun testMessage(msg: String, loop: Boolean) {
        // Disabled: the test coroutine below is never launched.
        return
        MainScope().launch {
            if (!loop) {
                withContext(Dispatchers.Main) {
                    LiveMessageParseUtils.parseRoomMessage(JSONObject(msg))
                }
                return@launch
            }
            delay(8000)
            while (true) {
                withContext(Dispatchers.Main) {
                    LiveMessageParseUtils.parseRoomMessage(JSONObject(msg))
                }
                delay(8000)
            }
        }
    }
    /**
     * The three gift.notify payloads share sender, receiver and room but carry different gift ids
     * and coin prices (1000, 8000, 50), so each post exercises a different gift.
     */
    var giftJson1 = """{"action":"gift.notify","data_d":{"from":{"_id":20981675,"finance":{"coin_spend_total":51341852,"bean_count_total":100},"mm_no":20981675,"nick_name":"示例用户甲","pic":"http:\/\/images.example\/23\/7\/1516764526295.jpg","priv":3,"qd":"test_develop","timestamp":1600775315246,"vip":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[],"is_48h_user":false,"is_24_hr_new_user":false},"to":{"_id":20853424,"finance":{"bean_count_total":2294213506,"coin_spend_total":635290},"mm_no":20853424,"nick_name":"示例用户乙","pic":"https:\/\/photos.example\/photo\/20853424\/1602575542858\/528.jpg","priv":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[]},"gift":{"_id":56,"name":"巧克力","m_type":0,"count":1,"coin_price":1000,"svga_h5_url":"","svga_pc_url":""},"room_id":20853424,"win_coin":[],"t":1605241020603}}
"""
    var giftJson2 = """{"action":"gift.notify","data_d":{"from":{"_id":20981675,"finance":{"coin_spend_total":55221602,"bean_count_total":100},"mm_no":20981675,"nick_name":"示例用户甲","pic":"http:\/\/images.example\/23\/7\/1516764526295.jpg","priv":3,"qd":"test_develop","timestamp":1600775315246,"vip":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[],"is_48h_user":false,"is_24_hr_new_user":false},"to":{"_id":20853424,"finance":{"bean_count_total":2294557806,"coin_spend_total":635290},"mm_no":20853424,"nick_name":"示例用户乙","pic":"https:\/\/photos.example\/photo\/20853424\/1602575542858\/528.jpg","priv":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[]},"gift":{"_id":863,"name":"童话城堡","m_type":0,"count":1,"coin_price":8000,"svga_h5_url":"https:\/\/media.example\/swf\/tonghuachengbao.svga","svga_pc_url":"https:\/\/media.example\/swf\/tonghuachengbao.svga"},"room_id":20853424,"win_coin":[],"t":1605246183270}}"""
    var giftJson3 = """{"action":"gift.notify","data_d":{"from":{"_id":20981675,"finance":{"coin_spend_total":55229702,"bean_count_total":100},"mm_no":20981675,"nick_name":"示例用户甲","pic":"http:\/\/images.example\/23\/7\/1516764526295.jpg","priv":3,"qd":"test_develop","timestamp":1600775315246,"vip":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[],"is_48h_user":false,"is_24_hr_new_user":false},"to":{"_id":20853424,"finance":{"bean_count_total":2294561046,"coin_spend_total":635290},"mm_no":20853424,"nick_name":"示例用户乙","pic":"https:\/\/photos.example\/photo\/20853424\/1602575542858\/528.jpg","priv":2,"guild_info":{"guild_id":null,"guild_identity":null},"medal_list":[]},"gift":{"_id":881,"name":"家里有矿（mp4test）","m_type":null,"count":1,"coin_price":50,"svga_h5_url":"","svga_pc_url":""},"room_id":20853424,"win_coin":[],"t":1605246556133}}"""

    /**
     * These are parsed eagerly when the object is first initialized, so a malformed payload string
     * would fail during object initialization rather than inside runGiftTest.
     */
    var giftObject1 = JSONObject(giftJson1)
    var giftObject2 = JSONObject(giftJson2)
    var giftObject3 = JSONObject(giftJson3)
    /**
     * Each pause is delayFactor * 1000 * 3 milliseconds; with the default of 3 that is 9000 ms.
     */
    var delayFactor = 3L
    fun runGiftTest() {
        if (!enabled) return
        // Delays run on Dispatchers.Default, and each parse is handed to the main thread through
        // postToMainThread. The scope is not stored, so the loop below keeps running for the life
        // of the process.
        MainScope().launch(Dispatchers.Default) {
            // Two consecutive pauses put the first post at 18 s after the call with the default
            // factor.
            delay(delayFactor * 1000 * 3L)
            delay(delayFactor * 1000 * 3L)
            Manager.getInstance().postToMainThread {
                LiveMessageParseUtils.parseRoomMessage(giftObject1)
            }
            delay(delayFactor * 1000 * 3L)
            // Each cycle posts giftObject2, giftObject3 and giftObject1 with 9 s between them, so
            // a full cycle takes 27 s. A second call to runGiftTest starts another independent
            // loop alongside this one.
            while (true) {
                Manager.getInstance().postToMainThread { LiveMessageParseUtils.parseRoomMessage(giftObject2) }
                delay(delayFactor * 1000 * 3L)
                Manager.getInstance().postToMainThread { LiveMessageParseUtils.parseRoomMessage(giftObject3) }
                delay(delayFactor * 1000 * 3L)
                Manager.getInstance().postToMainThread {
                    LiveMessageParseUtils.parseRoomMessage(giftObject1)
                }
                delay(delayFactor * 1000 * 3L)
            }
        }
    }
}
