/*
 * Shows a four-column grid of small chat games for one conversation and handles taps on them.
 * setConversation must be called first: it stores the conversation type and target id, then fills
 * the adapter from a cached JSON game list, falling back to a built-in dice and mora pair. Tapping
 * dice or mora draws a random number and sends it through RongIM as a FunnyGameMessage to the
 * stored target. The other known types build a URL that includes the target id and pass it to
 * GameUtils.showGameWindow.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.FunnyGameMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.adapter.FunnyGameAdapter
import com.elvedor.android.bean.FunnyGameBean
import com.elvedor.android.bean.GroupFunnyGameConfig

import com.google.gson.reflect.TypeToken

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.lang.reflect.Type

import kotlin.random.Random

class FunnyGamePanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val root = LayoutInflater.from(context).inflate(R.layout.layout_funny_game, this, true)
    private val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_game)
    private val adapter = FunnyGameAdapter(mutableListOf<FunnyGameBean>())
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null
    private var enabled = true

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // Any exception from reading the item or launching the game is caught and printed, so a
        // bad tap is ignored instead of propagating.
        adapter.setOnItemClickListener { _, view, position ->
            try {
                val bean = adapter.getItem(position)
                launchGame(bean, view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAdapter(): FunnyGameAdapter {
        return adapter
    }

    fun setConversation(
        conversationType: Conversation.ConversationType,
        targetId: String,
        enabled: Boolean
    ) {
        this.conversationType = conversationType
        this.targetId = targetId
        this.enabled = enabled
        // The list is rebuilt on every call because the cached key that is read depends on the
        // conversation type stored just above.
        adapter.setList(buildGameList())
    }


    private fun launchGame(bean: FunnyGameBean, view: View) {
        // A type that matches no branch does nothing.
        if (bean.type == "dice") {
            // nextInt(6) returns 0 to 5, so num is a face value from 1 to 6.
            val num = Random.nextInt(6) + 1
            val gameMessage = FunnyGameMessage.obtain(bean.type, num)
            sendGameMessage(gameMessage)
        } else if (bean.type == "mora") {
            // nextInt(3) returns 0 to 2, so num falls in 1 to 3.
            val num = Random.nextInt(3) + 1
            val gameMessage = FunnyGameMessage.obtain(bean.type, num)
            sendGameMessage(gameMessage)
        } else if (bean.type == "water") {
            // targetId is inserted as familyId; if it was never set, the string template inserts
            // the text null.
            val url =
                bean.url + "?platform=mmjy&access_token=${UserUtils.getAccessToken()}&familyId=${this.targetId}"
            GameUtils.showGameWindow(context, view, url, true, KeyboardHeightProvider.getKeyboardHeight(context))
        } else if (bean.type == "box") {
            // The target id is appended directly to PPConstant.BLIND_BOX_GAME_URL, which ends with
            // its query key.
            val url = PPConstant.BLIND_BOX_GAME_URL + this.targetId
            GameUtils.showGameWindow(context, view, url, true, KeyboardHeightProvider.getKeyboardHeight(context))
        } else if (bean.type == "egg") {
            val url = PPConstant.EGGS_GAME_URL + "?familyId=${this.targetId}"
            GameUtils.showGameWindow(context, view, url, true, KeyboardHeightProvider.getKeyboardHeight(context))
        }

    }

    private fun sendGameMessage(gameMessage: FunnyGameMessage) {
        // Without a target the message is dropped silently, so dice and mora do nothing before
        // setConversation has run.
        if (this.targetId.isNullOrEmpty()) return
        val message = Message.obtain(this.targetId, this.conversationType, gameMessage)
        message.setCanIncludeExpansion(true)
        RongIM.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    private fun buildGameList(): MutableList<FunnyGameBean> {
        val list = getFunnyGameNetConfig()
        // A non-empty cached config is used as is. An empty result, for example when every entry
        // is hidden or incomplete, falls through to the defaults.
        if (!list.isNullOrEmpty()) return list
        val result = mutableListOf<FunnyGameBean>()
        // with(FunnyGameBean) resolves getGamePic and formatGameDesc on its companion; the default
        // entries carry no URL.
        with(FunnyGameBean) {
            val dice = FunnyGameBean(
                "dice", getGamePic("dice"), formatGameDesc("dice"), null
            )
            result.add(dice)
            val mora = FunnyGameBean(
                "mora", getGamePic("mora"), formatGameDesc("mora"), null
            )
            result.add(mora)
            return result
        }
    }

    private fun getFunnyGameNetConfig(): MutableList<FunnyGameBean>? {
        try {
            // Group conversations read the group key; every other conversation type, including an
            // unset one, reads the private key.
            val string: String? = if (conversationType == Conversation.ConversationType.GROUP) {
                Cache.getPropertiesList()?.get("pp_group_funny_game_list")
            } else {
                Cache.getPropertiesList()?.get("pp_private_funny_game_list")
            }
            if (string.isNullOrEmpty()) return null
            val type: Type =
                object : TypeToken<List<GroupFunnyGameConfig>>() {}.type
            val list: MutableList<GroupFunnyGameConfig>? =
                JSONUtils.fromJson2(string, type)
            if (list.isNullOrEmpty()) return null
            // Entries without an index sort as 0, and sortBy is stable. For example, indices [2,
            // null, 1] become null, 1, 2, and ties keep their JSON order.
            list.sortBy { it.index ?: 0 }
            val data = mutableListOf<FunnyGameBean>()
            list.forEach {
                if (!isHiddenForVersion(it)) {
                    val gameType = it.type
                    val gameUrl = it.icon_url
                    val gameName = it.name
                    // Entries missing a type, icon or name are skipped rather than replaced.
                    if (gameType.isNullOrEmpty() || gameUrl.isNullOrEmpty() || gameName.isNullOrEmpty()) return@forEach
                    val item = FunnyGameBean(
                        gameType, gameUrl, gameName, it.url
                    )
                    data.add(item)
                }
            }
            return data
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun isHiddenForVersion(item: GroupFunnyGameConfig):Boolean {
        //指定版本号配置
        try {
           // An item with no close_version map is always shown.
           val closeVersion = item.close_version ?: return false
           // Only the list stored under the key 9.4.3 is checked; if that key is absent, the item
           // is shown.
           val versionList = closeVersion["9.4.3"] ?: return false
           // An empty list hides the item whatever the running version is.
           if (versionList.isEmpty()) return true
           val curVersion = EnvironmentUtils.Config.getVersionName()
            // Otherwise the item is hidden only when the value returned by
            // EnvironmentUtils.Config.getVersionName() appears in the list.
            return versionList.contains(curVersion)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
