/*
 * Top-level helpers that decide how incoming IM messages and conversations are handled.
 * isBlockedTargetId reads a cached JSON property keyed by channel and then by app version.
 * isHuaweiMessage checks the channel, the push flag, isCurrentUserFlagged and a marker in the
 * message extra. handleSystemConversation clears unread counts for one fixed system target.
 */
package com.welnotix.android.framework.support.im

import com.google.gson.reflect.TypeToken
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.lang.reflect.Type

const val FAMILY_GIFT_RECEIVE_TAG = "FAMILY_GIFT_RECEIVE"

/**
 * 按渠道配置判断是否过滤该目标的消息：配置含all时全部过滤，否则过滤不在列表中的目标
 */
fun isBlockedTargetId(targetId: String?): Boolean {
    // These two ids are never blocked, whatever the configuration says.
    if (targetId == "2339" || targetId == "23391") {
        return false
    }
    val channel = EnvironmentUtils.Config.getChannel()
    val blacklist = Cache.getPropertiesList()["pp_new_passer_by_channel"] as String?
    if (blacklist.isNullOrEmpty()) {
        return false
    }
    // Expected shape: channel, then version name, then a list of target ids, e.g.
    // {"c1":{"2.0":["100"]}}.
    val type: Type = object : TypeToken<Map<String?, Map<String?, List<String?>?>?>?>() {}.type
    val map = JSONUtils.fromJson2<Map<String, Map<String, MutableList<String>>?>>(blacklist, type)
    if (map.isNullOrEmpty()) {
        return false
    }
    val channelList = map[channel] ?: return false
    val blacklistForChannel = channelList[EnvironmentUtils.Config.getVersionName()]
    if (blacklistForChannel.isNullOrEmpty()) {
        return false
    }
    if (blacklistForChannel.contains("all")) {
        return true
    }
    // With list ["100"] on channel c1 and version 2.0, target "100" gives false and "200" gives
    // true. A null targetId is not in the list, so it is blocked.
    return !blacklistForChannel.contains(targetId)
}

fun isCurrentUserFlagged(): Boolean {
    // A missing pick-star value counts as not flagged; only the value 1 flags the user.
    val isPickStar = UserUtils.getPickStar() ?: return false
    return isPickStar == 1
}

fun handleSystemConversation(type: Conversation.ConversationType?, targetId: String?): Boolean {
    // Only target "2339" in a SYSTEM conversation is handled, and types are compared by enum name.
    // Returning true tells the caller the conversation was dealt with here.
    if (targetId != "2339" || type == null || type.name != Conversation.ConversationType.SYSTEM.name) {
        return false
    }
    ImHelper.clearConversationUnread(targetId, type)
    return true
}

fun isHuaweiMessage(msg: Message?): Boolean {
    msg ?: return false
    val channel = EnvironmentUtils.Config.getChannel()
    LogUtils.info("IM_T", "channel -->$channel")
    // Outside channel "mmjy-huawei" with push disabled, the result is false. Otherwise a flagged
    // user gets false. Only voice, image or text messages whose extra contains "pp-huawei" give
    // true.
    if (channel == "mmjy-huawei" || UserUtils.pushEnabled) {
        return isCurrentUserFlagged() == false
                && when (msg.objectName) {
            "RC:HQVCMsg" -> {
                (msg.content as HQVoiceMessage).extra?.contains("pp-huawei") == true
            }
            "RC:ImgMsg" -> {
                (msg.content as ImageMessage).extra?.contains("pp-huawei") == true
            }
            "RC:TxtMsg" -> {
                (msg.content as TextMessage).extra?.contains("pp-huawei") == true
            }
            else -> false
        }
    }
    return false
}
