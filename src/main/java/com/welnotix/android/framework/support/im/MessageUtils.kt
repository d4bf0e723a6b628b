/*
 * Builds chat models and filters incoming Rong IM messages for the app. buildReceiveModel turns
 * one private message into a Message.ReceiveModel. On one side it uses the logged-in user's own
 * info, and on the other it uses ChatInfoManager's archive of the other party. The display and
 * hello checks read the JSON in a message's extra field, but only after gates on UserUtils push
 * and star state. They return false when those gates fail or the extra is missing.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.data.From
import com.welnotix.android.cloudapi.data.ImExtraData
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.PPExtraData
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils

import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

object MessageUtils {

    /**
     * Which side the logged-in user is on decides the direction: if their id equals callId they
     * are the sender, and if it equals mLstnId they are the receiver. For any other id, from, to
     * and level stay unset, and if both ids match, the second block overwrites the first.
     */
    fun buildReceiveModel(callId: Long, mLstnId : Long, messageText: String, id: Int): Message.ReceiveModel {
        val receiveModel = Message.ReceiveModel()
        receiveModel.isIMSend = true
        receiveModel.roomId = LiveCommonData.getCurrentUserId()
        receiveModel.content = messageText
        receiveModel.messageId = id
        receiveModel.serverType = "rongyun"

        val info = UserUtils.getUserInfoResult()

        if(info.data.id == callId){
            val from = From()
            from.nickName = info.data.nickName
            from.id = info.data.id
            from.finance = info.data.finance
            from.vipType = info.data.vipType
            from.type = info.data.privType.value
            receiveModel.from = from

            val to = To()
            // The other party's archive must be non-null here, because the !! on the next line
            // throws NullPointerException otherwise.
            val archiveResult: UserArchiveResult? = ChatInfoManager.getUserArchive(mLstnId.toString())
            to.nickName = archiveResult!!.data.nickName
            to.id = mLstnId
            to.type = UserRole.NORMAL_USER.value
            to.pic = archiveResult.data.picUrl
            to.setPrivate(true)
            to.finance = archiveResult.data.finance
            to.setPrivateSave(false)
            receiveModel.level = UserUtils.getUserLevel()
            receiveModel.to = to
        }
        if(info.data.id == mLstnId){
            val to = To()
            to.nickName = info.data.nickName
            to.id = info.data.id
            to.type = UserRole.NORMAL_USER.value
            to.pic = info.data.picUrl
            to.setPrivateSave(false)
            to.setPrivate(true)
            receiveModel.to = to

            val from = From()
            val archiveResult: UserArchiveResult? = ChatInfoManager.getUserArchive(callId.toString())
            from.finance = archiveResult!!.data.finance
            from.nickName = archiveResult!!.data.nickName
            from.id = callId
            from.vipType = archiveResult.data.vipType
            from.cuteNum = archiveResult.data.cuteNum
            from.finance = archiveResult.data.finance

            // The sender's level is derived from their total coin spend; when LevelUtils finds no
            // level, the model keeps its default level.
            val levelInfo = LevelUtils.getUserLevelInfo(from.finance.coinSpendTotal)
            if (levelInfo != null) {
                receiveModel.level = levelInfo.level.toInt()
            }
            receiveModel.from = from
        }

        return receiveModel
    }

    fun shouldDisplay(message: io.rong.imlib.model.Message?): Boolean {
        if (message?.content == null) {
            return false
        }
        return shouldDisplayContent(message.content)
    }

    fun shouldDisplayContent(content: MessageContent?): Boolean {
        // Nothing is displayed when push is off, unless the user is a star.
        if (!UserUtils.isPushEnabled && !UserUtils.isStar()) {
            return false
        }

        if (content != null && content is TextMessage) {
            val textMessage: TextMessage = content

            // Only a TextMessage with a non-empty extra can pass; a null parse result or a missing
            // flag yields false.
            if (!textMessage.extra.isNullOrEmpty()) {
                val extraData: ImExtraData? = JSONUtils.fromJson3(textMessage.extra, ImExtraData::class.java)

                return extraData?.isNeedDisplay ?: false
            }
        }

        return false
    }

    fun isSystemHelloMessage(content: MessageContent?): Boolean {
        // The check runs only when push is enabled or getPickStar equals 1; a null pick star
        // counts as not 1.
        if (UserUtils.isPushEnabled || UserUtils.getPickStar()?.equals(1) ?: false) {
            var isHello: Boolean = false

            try {
                if (content != null && content is TextMessage) {
                    // The substring test skips JSON parsing for extras that cannot carry a
                    // msgType.
                    if (!content.extra.isNullOrEmpty() && content.extra.contains("msgType")) {
                        isHello = JSONUtils.fromJson3(content.extra, PPExtraData::class.java)?.let {
                            "SYSTEM_HELLO" == it.msgType
                        } ?: false
                    }
                }

                // Text, voice and image messages follow the same rule: the extra's msgType must
                // equal SYSTEM_HELLO.
                if (content != null && content is HQVoiceMessage) {
                    if (!content.extra.isNullOrEmpty() && content.extra.contains("msgType")) {
                        isHello = JSONUtils.fromJson3(content.extra, PPExtraData::class.java)?.let {
                            "SYSTEM_HELLO" == it.msgType
                        } ?: false
                    }
                }

                if (content != null && content is ImageMessage) {
                    if (!content.extra.isNullOrEmpty() && content.extra.contains("msgType")) {
                        isHello = JSONUtils.fromJson3(content.extra, PPExtraData::class.java)?.let {
                            "SYSTEM_HELLO" == it.msgType
                        } ?: false
                    }
                }
            } catch (e: Exception) {
                // A parse failure is printed and leaves isHello false.
                e.printStackTrace()
            }

            return isHello
        }

        return false
    }
}
