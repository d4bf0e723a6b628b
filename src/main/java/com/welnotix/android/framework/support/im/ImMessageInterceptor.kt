package com.welnotix.android.framework.support.im

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.SwfInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * <p>
 * 消息拦截器。
 */
class ImMessageInterceptor : RongIM.MessageInterceptor {
    /**
     * Returning true intercepts the message and false lets it through. A null message is always
     * intercepted.
     */
    override fun intercept(msg: Message?): Boolean {
        LogUtils.info(ImHelper.logTag, "intercept objectName:${msg?.objectName}")
        msg ?: return true
        // Filtered, blocked and Huawei-tagged messages are dropped, and their unread count is
        // cleared so hidden messages leave no badge.
        if (ImHelper.isFilteredTarget(msg.targetId)
            || isBlockedTargetId(msg.targetId)
            || isHuaweiMessage(msg)
        ) {
            // A missing id or type falls back to an empty string and PRIVATE.
            ImHelper.clearConversationUnread(
                msg.targetId ?: "",
                msg.conversationType ?: Conversation.ConversationType.PRIVATE
            )
            return true
        }

        // 过滤pp:GiftMsg
        if (msg.objectName == "pp:GiftMsg") {
            return true
        }

        when (msg.content) {
            // 忽略非礼物消息
            is GiftMessage -> {
                // There is one replay per recipient. Private chats count one, and group gifts use
                // the recipient list size, so three recipients replay three times and an empty
                // list none.
                var needCheckReconnecting = false
                var giftToLength = 1
                val giftMessage = msg.content as GiftMessage
                if (msg.conversationType == Conversation.ConversationType.PRIVATE) {
                    // 私聊收到自己送礼的消息进行联动
                    if (msg.senderUserId == ImHelper.imUserId) {
                        LiveEventBus.get(
                            "GIFT_STREAK_RECEIVE",
                            Message::class.java
                        ).post(msg)
                    }

                    // Only gifts sent or received by the current user are considered.
                    needCheckReconnecting =
                        msg.senderUserId == ImHelper.imUserId || msg.targetId == ImHelper.imUserId
                } else if (msg.conversationType == Conversation.ConversationType.GROUP) {
                    // 群组礼物消息
                    needCheckReconnecting = msg.targetId == ImHelper.imUserId
                    giftToLength = giftMessage.toUserIdList.size
                }
                // Animations are replayed only while reconnecting, and only when an svga is
                // present and svga animation is enabled.
                if (needCheckReconnecting && ImHelper.isReconnecting()) {
                    if (!giftMessage.svga.isNullOrEmpty() && PropertiesUtils.isSvgaAnimEnabled()) {
                        for (index in 0 until giftToLength) {
                            // H5重连补发动画逻辑
                            DataChangeNotification.getInstance().notifyObservers(
                                IssueKey.DOWNLOAD_H5_COMPLETED, SwfInfo(
                                    null, giftMessage.svga ?: "", SwfInfo.TAG_GIFT
                                )
                            )
                        }
                    }
                }

            }
            else -> {

            }
        }
        // Every other message, gifts included, passes through.
        return false
    }

}
