/*
 * Keeps IM user and group profiles for the Rong IM kit filled in from the app's API, and manages
 * pinning, notification and cleanup of private and group conversations. Profile lookups first
 * check an LRU cache, then JSON stored in the Rong user's extra field, and otherwise queue the id
 * for a debounced batch request on the main looper. Every fetched profile passes through
 * handlePersonInfo, which updates the cache and the Rong cache, and for the logged-in user also
 * updates UserUtils and family conversations. The static exclusiveCSInfo, filled by
 * updateDedicatedCS, decides which ids and group are treated as the dedicated service group, so it
 * should be loaded before those lookups run.
 */
package com.elvedor.android.base

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.LruCache
import com.welnotix.android.cloudapi.data.BatchPersonsInfoResult
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.ExclusiveCSInfo
import com.welnotix.android.cloudapi.data.ExclusiveCSInfoResult
import com.welnotix.android.cloudapi.data.IntimateMaxUserResult
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import org.json.JSONArray

class PPUserGroupData {

    /**
     * Ids that getCachedUserInfo never looks up. It returns null for them at once, so no profile
     * is ever fetched or cached for them through that path.
     */
    private val systemUserIds = arrayOf("2339", "23391", "23392", "23393", "23394", "23349")

    /**
     * Parsed profiles keyed by target id string, holding at most 40 entries. After an eviction the
     * profile is rebuilt from the Rong extra JSON that handlePersonInfo stored.
     */
    private val userInfoCache = LruCache<String, ZoneUserInfoResult>(40)

    /**
     * Ids waiting for the next batch request. The set drops duplicates, and it is only changed
     * inside handler posts or batchRunnable, so all access happens on the main thread.
     */
    private val pendingUserIds = mutableSetOf<Long>()

    /** Users the signed-in user chatted up during this run. */
    private val chatUpUserIds = mutableSetOf<Long>()

    fun addChatUpUser(userId: Long) {
        chatUpUserIds.add(userId)
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sends whatever has gathered once the delay ends. The ids are copied to an array before
     * clear(), so clearing the set does not empty the request.
     */
    private val batchRunnable = Runnable {
        if (pendingUserIds.size > 0) {
            requestBatchInfo(pendingUserIds.toTypedArray())
            pendingUserIds.clear()
        }
    }

    /**
     * Fires a single immediate request, with no batching, when Rong has no user or no extra JSON
     * for this id. A user that is already filled in costs nothing.
     */
    fun ensureUserInfo(userId: Long) {
        val userinfo = RongUserInfoManager.getInstance().getUserInfo(userId.toString())
        if (userinfo?.extra.isNullOrEmpty()) {
            requestRongPersonInfo(userId.toString())
        }
    }

    /**
     * Returns null while a fetch is still pending. A caller gets the data on a later call, after
     * handlePersonInfo has filled the cache or the Rong extra field.
     */
    fun getCachedUserInfo(targetId: String?): ZoneUserInfoResult? {
        // Ids in the service team list of exclusiveCSInfo are skipped like system ids. Their
        // display data comes from updateDedicatedCS instead.
        if (targetId.isNullOrEmpty() || systemUserIds.contains(targetId) || exclusiveCSInfo?.groupServiceTeams?.contains(targetId) == true) return null

        val cached = userInfoCache[targetId]
        if (cached != null) {
            return cached
        }

        val userinfo = RongUserInfoManager.getInstance().getUserInfo(targetId)

        if (userinfo?.extra.isNullOrEmpty()) {
            scheduleBatchFetch(targetId)
        } else {
            // If the extra JSON does not parse, nothing is cached or fetched and null is returned.
            val json = JSONUtils.fromJson(userinfo?.extra, ZoneUserInfoResult::class.java)
            if (json != null) {
                userInfoCache.put(targetId, json)
                return json
            }
        }
        return null
    }


    /**
     * Ids that are not numeric are only reported, for example "abc" or null. They are never
     * queued, because the batch endpoint takes numeric ids.
     */
    fun scheduleBatchFetch(targetId: String?) {
        if (targetId == null || targetId.toLongOrNull() == null) {
            val param = EventParam()
            param.event = "FORMAT_TARGET_ID"
            param.event_type = "NUMBER_FORMAT_ERROR"
            param.content = "targetId:" + targetId + ", " + RongIM.getInstance().currentUserId
            MemeReporter.instance.report(param)
            return
        }
        // Posting to the main looper keeps every change to pendingUserIds on one thread, whatever
        // thread the caller is on.
        handler.post {
            pendingUserIds += targetId.toLong()
            // The size is checked after the add. The ninth distinct id (8 + 1) sends the batch at
            // once instead of waiting the 3000 ms.
            if (pendingUserIds.size > MAX_BATCH_SIZE) {
                requestBatchInfo(pendingUserIds.toTypedArray())
                pendingUserIds.clear()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later the first queued id starts a single 3 s timer and later ids
                    // join it. The batch is sent 3 s after the first id.
                    if (!handler.hasCallbacks(batchRunnable)) {
                        handler.postDelayed(batchRunnable, BATCH_DELAY_MS)
                    }
                } else {
                    // Before Q, hasCallbacks is not available, so the timer is removed and posted
                    // again on every id. The batch is sent 3 s after the most recent id.
                    handler.removeCallbacks(batchRunnable)
                    handler.postDelayed(batchRunnable, BATCH_DELAY_MS)
                }
            }
        }
    }

    /**
     * A targetId that is not numeric returns without calling the listener. Callers that wait on it
     * get no answer in that case.
     */
    fun requestPersonInfo(targetId: String, listener: OnPersonInfoListener?) {
        val userId = targetId.toLongOrNull() ?: return
        RetrofitRepo.APIHostService.getPersonInfo(UserUtils.getAccessToken(), userId)
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    // The listener runs before handlePersonInfo. Cache lookups made inside the
                    // listener may not see this profile yet.
                    listener?.onResult(result?.data)
                    handlePersonInfo(result)
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    listener?.onResult(null)
                }
            })
    }

    /**
     * Builds a local UserInfo with no network call for service team members and the fixed system
     * senders. Any other id is queued for the batch fetch and gets null now.
     */
    fun getUserInfo2(targetId: String): UserInfo? {
        var userInfo: UserInfo? = null

        // The service team check comes first, so it wins over the system id branches below.
        if (exclusiveCSInfo?.groupServiceTeams?.contains(targetId) == true) {
            val title = exclusiveCSInfo?.groupName ?: "专属管家"
            val portrait = exclusiveCSInfo?.groupPic
                ?: "http://res.appcdn.example/image/pp/others/Servant.png"
            userInfo = UserInfo(targetId, title, Uri.parse(portrait))
        } else if (targetId == PPSystemUser.SYSTEM_2339.id) {
            userInfo =
                UserInfo(
                    PPSystemUser.SYSTEM_2339.id,
                    PPSystemUser.SYSTEM_2339.title,
                    Uri.parse("https://res.appcdn.example/message/sysytem.png")
                )
        } else if (targetId == PPSystemUser.SYSTEM_23391.id) {
            userInfo =
                UserInfo(
                    PPSystemUser.SYSTEM_23391.id,
                    PPSystemUser.SYSTEM_23391.title,
                    Uri.parse("https://res.appcdn.example/message/greeter.png")
                )
        } else if (targetId == PPSystemUser.SYSTEM_23392.id) {
            userInfo =
                UserInfo(
                    PPSystemUser.SYSTEM_23392.id,
                    PPSystemUser.SYSTEM_23392.title,
                    Uri.parse("https://res.appcdn.example/message/look.png")
                )
        } else if (targetId == PPSystemUser.SYSTEM_23393.id) {
            userInfo =
                UserInfo(
                    PPSystemUser.SYSTEM_23393.id,
                    PPSystemUser.SYSTEM_23393.title,
                    Uri.parse("https://res.appcdn.example/message/stranger.png")
                )
        } else if (targetId == PPSystemUser.SYSTEM_23394.id) {
            userInfo =
                UserInfo(
                    PPSystemUser.SYSTEM_23394.id,
                    PPSystemUser.SYSTEM_23394.title,
                    Uri.parse("https://res.appcdn.example/message/family.png")
                )
        } else {
            scheduleBatchFetch(targetId)
        }
        return userInfo
    }

    /**
     * This uses getPersonInfo2 and sends no access token, unlike requestPersonInfo. An id that is
     * not numeric is reported, and the listener is never called.
     */
    fun requestRongPersonInfo(targetId: String, listener: OnPersonInfoListener? = null) {
        if(targetId.toLongOrNull() == null) {
            val param = EventParam()
            param.event = "FORMAT_TARGET_ID"
            param.event_type = "NUMBER_FORMAT_ERROR"
            param.content = "targetId:" + targetId + ", " + RongIM.getInstance().currentUserId
            MemeReporter.instance.report(param)
            return
        }

        RetrofitRepo.APIHostService.getPersonInfo2(targetId.toLong())
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    listener?.onResult(result?.data)
                    handlePersonInfo(result)
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    listener?.onResult(null)
                }
            })
    }


    /**
     * Joins the ids with commas and no trailing separator, so [5, 7, 9] becomes "5,7,9".
     */
    private fun requestBatchInfo(userIds: Array<Long>) {
        val builder = StringBuilder()

        for (index in userIds.indices) {
            val userId = userIds[index]
            builder.append(userId.toString())
            if (userIds.size - 1 != index) {
                builder.append(",")
            }
        }

        RetrofitRepo.APIHostService
            .getUserBatchInfo(builder.toString())
            .enqueue(object : RequestCallback<BatchPersonsInfoResult> {
                // Each entry is wrapped in a PersonInfoResult so it follows the same path as a
                // single profile fetch. This includes the logged-in-user updates when that user is
                // in the batch.
                override fun onRequestSuccess(result: BatchPersonsInfoResult?) {
                    val list = result?.data ?: return
                    for (data in list) {
                        val r = PersonInfoResult()
                        r.data = data

                        handlePersonInfo(r)
                    }
                }

                // A failed batch is dropped without retry. Those ids are queued again only when a
                // later lookup still finds no cached data.
                override fun onRequestFailure(result: BatchPersonsInfoResult?) {

                }
            })
    }

    /**
     * The dedicated service group is built from exclusiveCSInfo with no request. If its name or
     * picture is missing, nothing is refreshed, and the method still returns without a fetch.
     */
    fun refreshGroupInfo(groupId: String) {
        if (groupId == exclusiveCSInfo?.groupId?.toString()) {
            val csGroupId = exclusiveCSInfo?.groupId?.toString()
            val groupName = exclusiveCSInfo?.groupName
            val groupPic = exclusiveCSInfo?.groupPic
            if (csGroupId != null && groupName != null && groupPic != null) {
                val group = Group(csGroupId, groupName, Uri.parse(groupPic))
                RongIM.getInstance().refreshGroupInfoCache(group)
            }
            return
        }

        RetrofitRepo.APIHostService
            .getFamilyInfo(groupId)
            .enqueue(object : RequestCallback<PPFamilyInfoResult> {
                override fun onRequestSuccess(result: PPFamilyInfoResult?) {
                    // A response with no page leaves the Rong group cache unchanged.
                    val page = result?.data?.page ?: return
                    val group = Group(page.id.toString(), page.name, Uri.parse(page.avatar))
                    RongIM.getInstance().refreshGroupInfoCache(group)
                }

                override fun onRequestFailure(result: PPFamilyInfoResult?) {
                }
            })
    }

    fun handlePersonInfo(result: PersonInfoResult?) {
        if (result == null) return
        // The extra JSON built from this converted result is what getCachedUserInfo parses back
        // later.
        val rongUserInfoResult = ZoneUserInfoResult.from(result) ?: return

        val userId = rongUserInfoResult.data.id.toString()
        val nickName = rongUserInfoResult.data.nick_name
        // The avatar is requested through ImageUtils with 136 as the size argument.
        var avatar = ImageUtils.getImageUrl(rongUserInfoResult.data.pic, 136)


        // id.toString() gives "null" for a missing id, so such profiles are dropped before any
        // cache is touched.
        if (userId.isEmpty() || userId == "null") return
        // Replaces an empty or null avatar with "" so that Uri.parse always gets a string.
        if ((TextUtils.isEmpty(avatar))) {
            avatar = ""
        }

        val userInfo = UserInfo(userId, nickName, Uri.parse(avatar))
        userInfo.extra = JSONUtils.toJson2(rongUserInfoResult)

        userInfoCache.put(userId, rongUserInfoResult)
        RongIM.getInstance().refreshUserInfoCache(userInfo)

        // Only the logged-in user's own profile updates the global UserUtils flags and the family
        // conversations.
        if (rongUserInfoResult.data.id.toLong() == UserUtils.getUserId()) {
            result.data?.run {
                UserUtils.buyNoBility = buy_no_bility
                UserUtils.setNoBility(no_bility)
                UserUtils.setVip(vip) // vip
                UserUtils.setRiskUser(risk_user) // 风险用户

                UserUtils.setFamilyId(family_id) // 家族id
                UserUtils.setFamilyRole(family_role) // 家族角色
                UserUtils.setJoinTime(join_time) // 加家族时间
                UserUtils.setTheHarassment(the_harassment)

                UserUtils.setOfficial(official)
                UserUtils.setUsedVipV2(used_vip_v2)

                //认证
                if (identity_auth == true && real_people_auth == true) {
                    UserUtils.setAuthenticated(true)
                } else {
                    UserUtils.setAuthenticated(false)
                }

                // These two flags are only written when sex is 0. For other values the earlier
                // stored values stay as they were.
                if (sex != null && sex == 0) {
                    UserUtils.setChatHelper(chat_helper ?: false) // 聊天助手
                    UserUtils.setReceivingOrders(receiving_orders ?: false) // 接单
                }

                // The family conversation state is recomputed from family_id every time the own
                // profile arrives, and then family list observers are told to refresh.
                applyFamilyConversation(this)
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST)
            }
        }
    }

    /**
     * true maps to NOTIFY and false to DO_NOT_DISTURB.
     */
    fun setGroupNotificationState(groupId: String, status: Boolean) {
        val gRongStatus = if (status) {
            Conversation.ConversationNotificationStatus.NOTIFY
        } else {
            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        }
        val groupTypeRong = Conversation.ConversationType.GROUP
        RongIM.getInstance().setConversationNotificationStatus(groupTypeRong, groupId, gRongStatus, object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            override fun onSuccess(status2: Conversation.ConversationNotificationStatus) {
                // The preference is written only after Rong accepts the change, so
                // isGroupNotifyEnabled reflects the last state that succeeded. The key is per user
                // and per group.
                val key = "group_notify_" + UserUtils.getUserId() + "_" + groupId
                Preferences.getEditor().putBoolean(key, status).apply()
                LogUtils.log("IM_HELPER", "setGroupNotificationState success groupId:$groupId,status:$status, rong:$status2")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                LogUtils.log("IM_HELPER", "setGroupNotificationState error groupId:$groupId,status:$status,err:$errorCode")
            }
        })
    }

    fun isGroupNotifyEnabled(groupId: String): Boolean {
        val key = "group_notify_" + UserUtils.getUserId() + "_" + groupId
        // Groups with no stored choice default to notifications on.
        return Preferences.getBoolean(key, true)
    }

    fun syncIntimateMaxUsers() {
        RetrofitRepo.APIHostService.getIntimateMaxUser().enqueue(object : RequestCallback<IntimateMaxUserResult> {
            override fun onRequestSuccess(result: IntimateMaxUserResult?) {
                val ids = result?.data?.user_ids
                // An empty or missing list returns early, so the ids pinned before stay pinned and
                // the stored set is left as it is.
                if (ids.isNullOrEmpty()) return
                val cache = Preferences.getStringSet("intimate_max_user_ids", setOf<String>())
                if (!cache.isNullOrEmpty()) {
                    // The old ids are unpinned before the new ones are pinned. An id found in both
                    // lists therefore ends up pinned.
                    for (oldId in cache) {
                        IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, oldId, false, false, null)
                    }
                }
                val set = mutableListOf<String>()
                for (id in ids) {
                    val targetId = id.toString()
                    set += targetId
                    IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, true, true, null)
                }
                // The server gets the new pinned list, and the local set is then saved so the next
                // sync knows what to unpin.
                syncPrivateConversationTop(set, true)
                Preferences.getEditor().putStringSet("intimate_max_user_ids", set.toSet()).apply()
            }

            override fun onRequestFailure(result: IntimateMaxUserResult?) {
            }
        })
    }

    fun syncPrivateConversationTop(userIds: Collection<String>, top: Boolean) {
        // Sends a JSON body with "top" and a "user_ids" array. Both success and failure are
        // ignored, so the local pin state is not rolled back.
        val body = PostJsonHelper().put("top", top).put("user_ids", JSONArray(userIds)).create()
        RetrofitRepo.APIHostService.syncChatTop(body).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
            }

            override fun onRequestFailure(result: BaseResult?) {
            }
        })
    }

    fun updateDedicatedCS(userId: String, function: (() -> Unit)? = null) {
        // The system sender's display entry is refreshed first, independent of whether the request
        // below succeeds.
        RongUserInfoManager.getInstance().refreshUserInfoCache(
            UserInfo(
                PPSystemUser.SYSTEM_2339.id,
                PPSystemUser.SYSTEM_2339.title,
                Uri.parse("https://res.appcdn.example/message/sysytem.png")
            )
        )
        RetrofitRepo.APIHostService.queryExclusiveCSInfo(userId).enqueue(object : RequestCallback<ExclusiveCSInfoResult> {
            override fun onRequestSuccess(result: ExclusiveCSInfoResult?) {
                // The shared exclusiveCSInfo is replaced even when data is null. The fallback
                // below then decides whether stored info is used instead.
                exclusiveCSInfo = result?.data
                if (exclusiveCSInfo == null) {
                    val cache = Preferences.getString("DECIDE_CS_INFO_" + userId, "")
                    if (!cache.isNullOrEmpty()) {
                        val info = JSONUtils.fromJson(cache, ExclusiveCSInfo::class.java)
                        // Stored info is used only if it belongs to the logged-in user. This stops
                        // info saved for another account from being reused.
                        if (info?.userId != null && info.userId == UserUtils.getUserId()) {
                            exclusiveCSInfo = info
                        }
                    }
                }

                // A missing group picture is given a default before the group and team entries are
                // built.
                if (exclusiveCSInfo?.groupPic.isNullOrEmpty()) {
                    exclusiveCSInfo?.groupPic = "http://res.appcdn.example/image/pp/others/Servant.png"
                }

                val groupId = exclusiveCSInfo?.groupId?.toString()
                val groupName = exclusiveCSInfo?.groupName
                val groupPic = exclusiveCSInfo?.groupPic

                // Without a group id, name and picture, no pinning, caching or saving happens.
                if (groupId == null || groupName == null || groupPic == null) return

                val isTop = exclusiveCSInfo?.isTop ?: false
                // The group info cache is refreshed only after pinning succeeds. On error the
                // group keeps any entry it already had.
                IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, isTop, isTop, object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(top: Boolean) {
                        val group = Group(groupId, groupName, Uri.parse(groupPic))
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(group)
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                    }
                })

                // Every service team member is shown in IM with the group's name and picture
                // instead of a personal profile.
                exclusiveCSInfo?.groupServiceTeams?.onEach {
                    val cache = UserInfo(it, groupName, Uri.parse(groupPic))
                    RongUserInfoManager.getInstance().refreshUserInfoCache(cache)
                }

                exclusiveCSInfo?.run {
                    // Saved under the same key that the fallback above reads. This lets a later
                    // call with null data recover the info.
                    Preferences.getEditor().putString("DECIDE_CS_INFO_" + userId, JSONUtils.toJson2(this)).apply()
                }
                function?.invoke()
            }

            override fun onRequestFailure(result: ExclusiveCSInfoResult?) {
                function?.invoke()
            }
        })
    }

    private fun applyFamilyConversation(data: PersonInfoData) {
        val familyId = data.family_id
        // The private conversation with id "23394" is removed in both branches. With a family, the
        // family group is pinned, its info refreshed and its history filled in. Without one, group
        // conversations are cleared.
        if (familyId > 0) {
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "23394", null)
            IMCenter.getInstance()
                .setConversationToTop(Conversation.ConversationType.GROUP, familyId.toString(), false, true, null)
            refreshGroupInfo(familyId.toString())
            loadGroupMessages(familyId.toString())
        } else {
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "23394", null)
            clearGroupConversation()
        }
    }

    private fun loadGroupMessages(groupId: String) {
        RongIMClient.getInstance().getMessageCount(Conversation.ConversationType.GROUP, groupId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                // A null count is treated as 0. With fewer than 3 local messages, up to 20 remote
                // messages are fetched from time 0.
                if ((count ?: 0) < 3) {
                    RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.GROUP, groupId, 0, 20, null)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    private fun clearGroupConversation() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<MutableList<Conversation>?>() {
            override fun onSuccess(conversations: MutableList<Conversation>?) {
                val list = conversations ?: mutableListOf<Conversation>()
                if (list.isNotEmpty()) {
                    // When exclusiveCSInfo is null the kept id is "". That matches no real
                    // conversation, so every group conversation is cleared.
                    val groupId = exclusiveCSInfo?.groupId?.toString() ?: ""
                    for (conversation in list) {
                        if (conversation.targetId != groupId) {
                            // Only GROUP conversations are listed, as the type argument below
                            // asks. Both their messages and their list entries are removed.
                            RongIMClient.getInstance().clearMessages(conversation.conversationType, conversation.targetId, null)
                            IMCenter.getInstance().removeConversation(conversation.conversationType, conversation.targetId, null)
                        }
                    }
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        }, Conversation.ConversationType.GROUP)
    }

    interface OnPersonInfoListener {
        fun onResult(personInfo : PersonInfoData?)
    }

    companion object {

        const val MAX_BATCH_SIZE = 8
        const val BATCH_DELAY_MS = 3000L

        @JvmField
        var exclusiveCSInfo: ExclusiveCSInfo? = null

        /**
         * Created on first access under a lock, so the init block runs once, at that moment.
         */
        private val lazyInstance: Lazy<PPUserGroupData> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PPUserGroupData()
        }

        val instance: PPUserGroupData by lazyInstance

        /**
         * 是否专属客服群会话（融云）
         */
        @JvmStatic
        fun isGroupConversation(type: Conversation.ConversationType, targetId: String): Boolean {
            // If no service group is known, the id falls back to "1" followed by the user id. For
            // example, user 42 gives "142". For a user id of 0 or below it stays "".
            var groupId = exclusiveCSInfo?.groupId?.toString() ?: ""
            if (groupId.isEmpty()) {
                val userId = UserUtils.getUserId()
                if (userId > 0L) {
                    groupId = "1${userId}"
                }
            }
            return Conversation.ConversationType.GROUP == type && groupId == targetId
        }
    }

    init {
        // On construction, a user who is not a guest has the stored notification choice for their
        // group applied to Rong again.
        if (!UserUtils.isGuest()) {
            val groupId = UserUtils.getFamilyGroupId()
            setGroupNotificationState(groupId, isGroupNotifyEnabled(groupId))
        }
    }
}
