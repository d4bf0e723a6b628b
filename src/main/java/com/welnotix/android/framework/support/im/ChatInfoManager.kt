/*
 * Keeps the chat contact list and a per-user archive map in Cache, each read, changed and written
 * back whole through Cache getters and setters. Incoming messages and remote lookups feed archives
 * into the map through cacheUserArchive, and getUserArchive reads that map, falling back to a
 * placeholder while it starts a remote fetch. addChat first folds any legacy chat list into the
 * current one, then adds the user and trims the list to maxListSize. Network calls are
 * asynchronous, so fetched archives and phrases reach the cache only once their callbacks run.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.RecommendPhrasesResult
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils

object ChatInfoManager {
    var TAG: String = "ChatInfoManager"
        private set

    var maxListSize: Int = 8
        private set

    /**
     * Replaced wholesale by updateContactInfo, which stores the caller's map itself, so later
     * changes the caller makes to that map show here too.
     */
    var contactInfo: MutableMap<String, Int> = LinkedHashMap()

    @JvmStatic
    fun getUserArchive(userId: String, userName: String = userId): UserArchiveResult {
        var userCacheArchiveResult: UserArchiveResult? = Cache.getUserList()[userId]
        if (userCacheArchiveResult == null) {
            if (userId.toLongOrNull() != null) getRemotoUserInfo(userId)
            userCacheArchiveResult = UserArchiveResult()
            val data = UserArchiveResult.Data()
            userCacheArchiveResult.setData(data)
            data.setNickName(userName)
            try {
                data.setId(userId.toLong())
            } catch (e: Exception) {
                data.setId(0L)
            }
        }
        return userCacheArchiveResult
    }

    fun addChat(data: UserArchiveResult, roomId: String = LiveCommonData.getCurrentUserId().toString()) {
        // Runs before the list is read, so merged legacy entries take part in the duplicate check
        // and the trim.
        migrateLegacyChatList()
        val userId = UserUtils.getUserId()
        val targetId = data.data.id
        // A chat with the current user is never added.
        if (userId == targetId) return

        val chatList = Cache.getChatList()
        val existing = findExistingChat(data, chatList)
        // An id already in the list keeps its position and is not moved to the front.
        if (existing == null) {
            chatList.add(0, data)
        }
        // Entries are dropped from the end until the list fits the cap: with a cap of 8, adding a
        // ninth chat removes the oldest.
        while (chatList.size > maxListSize) {
            chatList.removeAt(chatList.size - 1)
        }
        LogUtils.debug(TAG, "add chatinfo = $data size = ${chatList.size}")
        Cache.setChatList(chatList)
    }

    private fun migrateLegacyChatList() {
        // Legacy entries go after the current ones, with ids already present skipped. The legacy
        // key is removed afterwards, so the merge happens at most once.
        val oldChatList = Cache.getObject(ObjectCacheID.CHAT_LIST_NEW.name)
        if (oldChatList != null) {
            val list = Cache.getChatList()
            @Suppress("UNCHECKED_CAST")
            for (item in oldChatList as List<UserArchiveResult>) {
                if (findExistingChat(item, list) == null) list.add(item)
            }
            Cache.setChatList(list)
            Cache.remove(ObjectCacheID.CHAT_LIST_NEW.name)
        }
    }

    private fun findExistingChat(result: UserArchiveResult, chatList: ArrayList<UserArchiveResult>): UserArchiveResult? {
        // An empty list means no match.
        if (CheckUtils.isCollectionEmpty(chatList)) return null
        for (item in chatList) {
            if (item.data.id == result.data.id) {
                return item
            }
        }
        return null
    }

    fun getChatList(userId: String): ArrayList<UserArchiveResult>? {
        val chatList = Cache.getChatList()
        LogUtils.debug(TAG, "getChatInfo chatinfo = $chatList size = ${chatList.size}")
        return chatList
    }

    fun removeChat(userId: String, roomId: String = LiveCommonData.getCurrentUserId().toString()) {
        val chatList = Cache.getChatList()
        var found: UserArchiveResult? = null
        if (chatList != null) {
            for (item in chatList) {
                // Ids are compared as strings, and only the first match is removed. The list is
                // written back even when nothing matched.
                if (item.data.id.toString() == userId) {
                    found = item
                    break
                }
            }
            if (found != null) chatList.remove(found)
        }
        Cache.setChatList(chatList)
    }

    fun cacheUserArchive(data: UserArchiveResult) {
        val userMap = Cache.getUserList()
        // A later archive for the same id replaces the earlier one.
        userMap.put(data.data.id.toString(), data)
        Cache.setUserList(userMap)
    }

    fun recordMessageSender(msg: Message.ReceiveModel) {
        // The other party is recorded. If the current user sent the message, the recipient is
        // stored instead. When both ids equal the current user, nothing is stored.
        if (msg.from.id != UserUtils.getUserId()) {
            val r = UserArchiveResult()
            val data = UserArchiveResult.Data()
            r.setData(data)
            data.setNickName(msg.from.nickName)
            data.setId(msg.from.id)
            data.setFamily(msg.from.family)
            // The message's level sets the spend total on whichever side is recorded.
            data.setmFinance(financeForLevel(msg.getLevel().toInt()))
            data.setmCuteNum(msg.from.cuteNum)
            data.setVipType(msg.from.vipType)
            data.setPicUrl(msg.from.pic)
            data.setType(msg.from.type)
            data.setmMVip(msg.from.mVip)
            cacheUserArchive(r)
        } else if (msg.to.id != UserUtils.getUserId()) {
            val r = UserArchiveResult()
            val data = UserArchiveResult.Data()
            r.setData(data)
            data.setNickName(msg.to.nickName)
            data.setId(msg.to.id)
            data.setFamily(msg.to.family)
            data.setmFinance(financeForLevel(msg.getLevel().toInt()))
            data.setmCuteNum(msg.to.cuteNum)
            data.setVipType(msg.to.vipType)
            data.setPicUrl(msg.to.pic)
            data.setType(msg.to.type)
            data.setmMVip(msg.to.mVip)
            cacheUserArchive(r)
        }
    }

    private fun financeForLevel(level: Int): Finance {
        // Level 0 gives an empty Finance. Higher levels are clamped to the table's last index:
        // with five entries, level 9 reads index 4.
        if (level == 0) return Finance()
        val idx = minOf(level, LevelUtils.levelCoinSpends.size - 1)
        val finance = Finance()
        finance.setmCoinSpendTotal(LevelUtils.levelCoinSpends[idx])
        LogUtils.debug(TAG, "total = $finance")
        return finance
    }

    fun getRemotoUserInfo(userId: String, callback: UserInfoCallback? = null) {
        // toLong throws for a non-numeric id, which is why getUserArchive only calls this for
        // numeric ids.
        val call = UserSystemAPI.getUserArchive(userId.toLong())
        call.enqueue(object : RequestCallback<UserArchiveResult> {
            // On failure the callback gets null. A success with a null result stores nothing and
            // does not call back at all.
            override fun onRequestFailure(result: UserArchiveResult?) {
                callback?.onUserInfoResult(null)
            }

            override fun onRequestSuccess(result: UserArchiveResult?) {
                if (result != null) {
                    cacheUserArchive(result)
                    LogUtils.debug(TAG, "获取用户信息成功 $userId")
                    callback?.onUserInfoResult(result)
                }
            }
        })
    }

    fun getUnreadCount(userId: String): Int = -1

    fun updateContactInfo(ids: MutableMap<String, Int>) {
        LogUtils.debug(TAG, "查询到联系人信息 = $ids")
        contactInfo = ids
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface UserInfoCallback {
        fun onUserInfoResult(userInfo: UserArchiveResult?)
    }

    fun requestRecommendPhrases() {
        val request = PublicAPI.requestRecommendPhrases()
        request.enqueue(object : RequestCallback<RecommendPhrasesResult> {
            // Failures are ignored, leaving any previously cached phrases in place.
            override fun onRequestFailure(result: RecommendPhrasesResult?) {
            }

            override fun onRequestSuccess(result: RecommendPhrasesResult?) {
                // Only a non-empty list is cached, so an empty response does not overwrite earlier
                // phrases.
                if (result != null && !CheckUtils.isCollectionEmpty(result.getItems())) {
                    Cache.put(ObjectCacheID.RECOMMEND_PHRASES.name, result.getItems())
                }
            }
        })
    }
}
