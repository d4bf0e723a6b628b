/*
 * Hosts a RongIM conversation screen that is opened by a URI: the last path segment gives the
 * conversation type, and the targetId query parameter gives the peer or group. onCreate picks the
 * enter animation and status-bar style from the imScreen extra, then initTargetId branches on the
 * type. Private chats first tidy the local personal-card history and only then commit the
 * conversation fragment, while the auth-tip check runs alongside without gating it. Group chats
 * call enterFamily and commit at once. Other screens can close this one through
 * DataChangeNotification, and onDestroy leaves the group, cancels TAG-tagged requests, clears the
 * reconnecting flag and unregisters.
 */
package com.welnotix.android.activity.im

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.PPPersonalCardMessage
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R

import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.RongCommonDefine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class ImConverActivity : BaseActivity(), OnDataChangeObserver {
    /**
     * Set only by commitFragment, so for private chats it stays null until the history callbacks
     * finish; until then onBackPressed does nothing.
     */
    private var conversationFragment: ConversationFragment? = null
    /**
     * Used both as the log tag and as the request tag that onDestroy passes to cancelWithTag.
     */
    private val TAG="IMConversationActivity"
    /**
     * Mode read from the imScreenKey extra. It picks the animations and status bar, and decides
     * whether ISSUE_CLOSE_IM_PAGE_HALF closes this screen.
     */
    private var imScreen =requestCodeIm
    /**
     * Empty when the intent has no data. Any value other than "private" or "group" takes the group
     * branch of initTargetId, but enterGroup and leaveGroup then do nothing and
     * CustomConversationFragment is shown.
     */
    private val conversationType :String by lazy {
        intent.data?.lastPathSegment?:""
    }
    /**
     * Empty when absent; it must be numeric for checkInsertAuthTips, where toLong throws
     * NumberFormatException otherwise.
     */
    private val targetId :String by lazy {
        intent.data?.getQueryParameter("targetId")?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImHelper.instance.reconnectIfNeeded()
        // Falls back to requestCodeIm when the extra is missing, so the default mode gets the
        // full-screen animation below.
        imScreen =intent?.getIntExtra(imScreenKey, requestCodeIm)?:requestCodeIm
        if (imScreen == requestCodeIm) {
            overridePendingTransition(R.anim.im_full_enter,0)
        }else{
            overridePendingTransition(R.anim.im_enter,0)
        }
        setContentView(R.layout.activity_im_conversation_activity)

        // requestCodeBack and requestCodeAux get a transparent status bar. Every other mode sets
        // ImHelper's reconnecting flag, which onDestroy clears, uses stubView as a white
        // status-bar pad and paints the root white.
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
        }else{
            ImHelper.instance.setReconnecting(true)

            ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.stubView))
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorWhite)
                .init()

            findViewById<LinearLayout>(R.id.rootConverSion)!!.setBackgroundColor(Color.WHITE)
        }
        //设置当前activity窗口宽度为MATCH_PARENT
        this.window.attributes =
            this.window.attributes.apply {
                this.width= WindowManager.LayoutParams.MATCH_PARENT
            }
        // initTargetId may commit the fragment only later from a callback; the divider fix and
        // observer registration do not wait for it.
        initTargetId()
        fixNavigationDividerColor()
        addDataNotify()
    }

    override fun onPause() {
        super.onPause()
        // Unread counts are refreshed only when the screen is really leaving, not on every
        // temporary pause.
        if(isFinishing){
            ImProviderManager.refreshUnreadCount()
        }
    }

    override fun onBackPressed() {
        // The fragment gets the first chance; the activity finishes only when the fragment reports
        // it did not consume the press.
        if (conversationFragment != null && !conversationFragment!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // leaveGroup's request carries no tag, so the cancelWithTag(TAG) call that follows does
        // not cancel it.
        leaveGroup()
        RetrofitManager.cancelWithTag(TAG)
        ImHelper.instance.setReconnecting(false)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }


    private fun initTargetId() {
        // Only private chats touch local message history. Card reconciliation commits the
        // fragment, while the auth-tip path runs in parallel and never commits.
        if(conversationType =="private"){
            updatePersonCardMessage(targetId)
            //更新认证状态
            updateAuthTipsMessage(targetId)
        }else {
            enterGroup(targetId)
            commitFragment()
        }
    }

    /**
     * Fetches PersonalCard messages in the private conversation, using a time bound of
     * 1617206400000 + 86,400,000 = 1617292800000 and no count limit. Every outcome ends in
     * commitFragment, so the fragment appears only after the history is tidied. For example, three
     * cards found means list[0] is kept, two are deleted, and then the fragment is committed.
     */
    private fun updatePersonCardMessage(userId: String) {
        // For these two ids, both card and tip handling are skipped and the fragment is shown
        // directly.
        if(userId=="2339" || userId=="23391"){
            //这两个账号不插入消息
            commitFragment()
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            userId,
            arrayListOf("MM:PersonalCard"),
            1617206400000 + 1000 * 60 * 60 * 24,
            Int.MAX_VALUE,
            RongCommonDefine.GetMessageDirection.FRONT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    LogUtils.info(TAG, "getHistoryMessage list:${list?.size}")
                    if (list.isNullOrEmpty()) {
                        //插入数据
                        insertCardMessage(userId, 1617206400000)
                    }else {
                        if (list.size > 1) {
                            // Keeps the first returned card and deletes the rest, so at most one
                            // remains. The fragment is committed whether or not the delete
                            // succeeds.
                            val tails = list.subList(1, list.size)
                            RongIMClient.getInstance().deleteMessages(tails.map { it.messageId }.toIntArray(),object : RongIMClient.ResultCallback<Boolean>(){
                                override fun onSuccess(success: Boolean?) {
                                    LogUtils.info(TAG, "deleteMessages success:${success}")
                                    commitFragment()
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                    LogUtils.info(TAG, "deleteMessages error:${errorCode}")
                                    commitFragment()
                                }

                            })
                        }else{
                            commitFragment()
                        }
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.info(TAG, "getHistoryMessage list error:$errorCode")
                    commitFragment()
                }
            })
    }

    /**
     * Adds the card locally as an outgoing message already marked READ. Success and failure both
     * commit the fragment so the screen never stays empty.
     */
    private fun insertCardMessage(userId: String, time: Long) {
        val message = PPPersonalCardMessage.obtain(userId)
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            userId,
            Message.SentStatus.READ,
            message as MessageContent?, time, object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    LogUtils.info(TAG, "insertCardMessage success")
                    commitFragment()
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    LogUtils.info(TAG, "insertCardMessage error:$code")
                    commitFragment()
                }
            })
    }

    /**
     * Same keep-one pattern for TipMsg, with a bound of 1617206400000 + 3. The tip inserted later
     * at ...002 lies below this bound. Extra tips are deleted with no callback, and errors are
     * only logged.
     */
    private fun updateAuthTipsMessage(userId: String) {
        if(userId=="2339" || userId=="23391"){
            //这两个账号不插入消息
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            userId,
            arrayListOf("MM:TipMsg"),
            1617206400000 + 3,
            Int.MAX_VALUE,
            RongCommonDefine.GetMessageDirection.FRONT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    LogUtils.info("AuthTips", "getHistoryList:${list?.size}")
                    if (list.isNullOrEmpty()) {
                        //获取认证信息并插入
                        checkInsertAuthTips(userId)
                    }else {
                        if (list.size > 1) {
                            val tails = list.subList(1, list.size)
                            RongIM.getInstance().deleteMessages(tails.map { it.messageId }.toIntArray(),null)
                        }
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.error("AuthTips", "get history list error:$errorCode")
                }
            })
    }

    /**
     * Asks the server for the peer's profile with the current access token. Tagging with TAG lets
     * onDestroy cancel it.
     */
    private fun checkInsertAuthTips(userId: String) {

        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(),userId.toLong())
            .setTag(TAG)
            .enqueue(object :RequestCallback<PersonInfoResult>{
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    handleAuthResult(userId, result)
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    handleAuthFailure(result)

                }

            })
    }

    private fun handleAuthFailure(result: PersonInfoResult?) {
    }

    private fun handleAuthResult(userId: String, result: PersonInfoResult?) {
        // Inserts only when real_people_auth is exactly true; a null result, null data or false
        // inserts nothing.
        if(result?.data?.real_people_auth  == true){
            //插入消息
            val message = PPTipMessage.obtain("","","对方已通过真人认证，可以放心交友~")
            RongIM.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                userId,
                Message.SentStatus.READ,
                message as MessageContent?, 1617206400002L, null)

        }
    }


    private fun commitFragment() {
        // Called from async RongIM callbacks, so it skips work once the activity is going away.
        // commitAllowingStateLoss tolerates a callback that arrives after the state has been
        // saved.
        if (!isDestroyed && !isFinishing) {
            //展示自定义fragment
            if(conversationType == "group"){
                conversationFragment = CustomGroupConversationFragment()
            }else{
                conversationFragment = CustomConversationFragment()
            }
            // Replace rather than add, so the container holds one conversation fragment even if
            // this runs more than once.
            supportFragmentManager.beginTransaction().replace(R.id.container,
                conversationFragment as Fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 设置数据通知
     */
    private fun addDataNotify() {
        // Both registrations are undone in onDestroy.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_IMPAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_IM_PAGE_HALF, this)
    }

    override fun onDataChanged(issue: IssueKey?, `object`: Any?) {
        when (issue) {
            // Closes the screen in any mode.
            IssueKey.ISSUE_CLOSE_IMPAGE -> {
                finish()
            }

            IssueKey.ISSUE_CLOSE_IM_PAGE_HALF -> {
                // Closes the screen only in the non-requestCodeIm modes.
                if(imScreen != requestCodeIm) {
                    finish()
                }
            }

            else -> { }
        }
    }

    /**
     * Relays a picker's selected member list as a string to the matching LiveEventBus channel.
     * This happens only on RESULT_OK with a non-empty list; other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_FAMILY_MEMBER_SELECT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val memberList = data?.getStringExtra("SELECT_MEMBER_LIST")
                    if (!memberList.isNullOrEmpty()) {
                        LiveEventBus.get("FAMILY_GIFT_MEMBER_SELECT", String::class.java).post(memberList)
                    }
                }
            }
            REQUEST_MENTIONED_MEMBER_SELECT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val memberList = data?.getStringExtra("SELECT_MEMBER_LIST")
                    if (!memberList.isNullOrEmpty()) {
                        LiveEventBus.get("FAMILY_MENTION_MEMBER_SELECT", String::class.java).post(memberList)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        // The exit animation has to be set right after super.finish to take effect, mirroring the
        // enter animation chosen in onCreate.
        super.finish()
        if (imScreen == requestCodeIm) {
            overridePendingTransition(0, R.anim.im_full_exit)
        }else{
            overridePendingTransition(0, R.anim.im_exit)
        }
    }
    /**
     * On API 28 and up, makes a non-zero navigation bar divider color transparent. Any exception
     * is caught and only printed, so styling never breaks onCreate.
     */
    private fun fixNavigationDividerColor() {
        try {
            // 检查是否运行在 Android 9.0 (API 28) 或更高版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val currentColor = window.navigationBarDividerColor
                LogUtils.debug("ImConverActivity","navigationDividerColor:${currentColor}")
                if(currentColor!=0) {
                    // 设置期望的颜色
                    window.navigationBarDividerColor = Color.TRANSPARENT

                }
            }
        } catch (e: Exception) {
            // 捕获并打印所有可能发生的异常
            e.printStackTrace()
        }
    }

    private fun enterGroup(groupId: String) {
        // Runs only for "group". Success does nothing, and failure shows the server message or the
        // fallback toast.
        if(conversationType == "group") {
            RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .enterFamily(groupId)
                .setClass(BaseResult::class.java)
                .setTag(TAG)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        var msg = result?.getServerMsg() ?: "进入家族失败"
                        PromptUtils.showToast(msg)

                    }
                })
        }
    }

    private fun leaveGroup() {
        // Counterpart of enterGroup, called from onDestroy; it sends the request with no callback.
        if(conversationType == "group") {
            RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .leaveFamily(targetId.toString())
                .setClass(BaseResult::class.java)
                .enqueue(null)
        }
    }


    companion object {
        /**
         * Request codes matched in onActivityResult to choose the LiveEventBus channel.
         */
        const val REQUEST_FAMILY_MEMBER_SELECT_CODE = 1001
        const val REQUEST_MENTIONED_MEMBER_SELECT_CODE = 1002
    }
 }
