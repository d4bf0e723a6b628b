/*
 * A debug screen that binds a target user id, then sends that user IM command messages asking for
 * an online check or various log uploads, and shows a running list of progress lines and replies.
 * findUser resolves the typed id through the zoneUserInfo request and stores it in mSelectId,
 * which every later send uses, so the add button has to succeed before commands reach anyone.
 * Replies arrive through messageListener, which is registered in onViewCreated and removed in
 * onDestroyView, and are posted to mH before addMsg touches views. addMsg writes each line both to
 * the on-screen list and to msgList, which outlives the view so the lines can be replayed when the
 * view is recreated.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.JsonObject
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.R
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

import java.text.SimpleDateFormat

@NBSInstrumented
class LogUploadFragment : BaseFragment() {
    /**
     * Runs the online-check timeout and the reply handling; on a cmd_online reply,
     * only the pending online-check timeout is removed from it.
     */
    val mH = Handler()

    private val onlineTimeout = Runnable {
        addMsg("用户5S没有回复，不具备在线查询条件，请稍后重试或者重新添加用户.....")
    }
    /**
     * Stays 0 until findUser succeeds, so commands sent before binding carry "0" as their target.
     */
    var mSelectId: Long = 0

    /**
     * Accumulated history: each entry is appended as a record separator followed by "timestamp : message",
     * and it is kept in the fragment rather than the view.
     */
    private val msgList = StringBuilder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val v = inflater.inflate(R.layout.layout_log_upload, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // messageListener is a property initialized at construction, so it already exists here; it
        // is removed again in onDestroyView, so replies are only shown while a view exists.
        RongImHelper.getInstance().addReceiveListener(messageListener)
        val tvAdd = view.findViewById<Button>(R.id.tvAdd)
        val editUserId = view.findViewById<EditText>(R.id.editUserId)
        val tvCheckOnlin = view.findViewById<Button>(R.id.tvCheckOnlin)
        val tvZego = view.findViewById<Button>(R.id.tvZego)
        val tvZegoFind = view.findViewById<Button>(R.id.tvZegoFind)
        val tvZegoUpload = view.findViewById<Button>(R.id.tvZegoUpload)
        val tvLocal = view.findViewById<Button>(R.id.tvLocal)
        val loadTinker = view.findViewById<Button>(R.id.tvLoadTinker)
        val clearTinker = view.findViewById<Button>(R.id.tvClearTinker)

        tvAdd.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            // Empty input writes a prompt and returns early; the exit and track calls are repeated
            // before the return so each enter call stays paired with an exit.
            if (editUserId.text.isEmpty()) {
                addMsg("请输入用户id")
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            findUser(editUserId.text.toString())
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvCheckOnlin.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            addMsg("开始查询用户在线在线状态,在收到消息前，请勿有任何操作!!!")
            // The online check sends no payload; the target is expected to answer with a
            // cmd_online command, which the listener handles.
            ImHelper.sendCmdMessage(mSelectId.toString(), "cmd_online_check", "")
            // If no cmd_online arrives within 5000 ms, this line is printed. Each click posts
            // another timeout, and one cmd_online reply cancels all of them.
            mH.postDelayed(onlineTimeout, 5000)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvZego.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            addMsg("通知用户上传zego日志.....")
            val data = JsonObject()
            data.addProperty("log", "zego")
            // The "upload" command carries a JSON object whose "log" field selects the action;
            // here the payload is {"log":"zego"}.
            ImHelper.sendCmdMessage(mSelectId.toString(), "upload", data.toString())
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvZegoFind.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            addMsg("通知用户查询zego日志.....")
            val data = JsonObject()
            // Same "upload" command as the button above; only the "log" value differs.
            data.addProperty("log", "cmd_zogo_find")
            ImHelper.sendCmdMessage(mSelectId.toString(), "upload", data.toString())
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvZegoUpload.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            addMsg("通知用户上传zego日志到自己服务器.....")
            val data = JsonObject()
            data.addProperty("log", "cmd_zogo_upload")
            ImHelper.sendCmdMessage(mSelectId.toString(), "upload", data.toString())
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        tvLocal.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            val data = JsonObject()
            data.addProperty("log", "local")
            // The default date is the current time formatted by DateUtils.format with style 0.
            var date: String = DateUtils.format(System.currentTimeMillis(), 0)
            try {
                editUserId.text.toString().let {
                    // The user-id field doubles as a date override: an 8-character text that
                    // survives a yyyyMMdd round trip replaces the default, and anything else keeps
                    // it.
                    if (it.length == 8 && isLegalDate(it.length, it, "yyyyMMdd")) {
                        date = it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The receiver gets {"log":"local","date":...} with the chosen date string.
            data.addProperty("date", date)
            addMsg("通知用户上传当天" + date + "日志.....")
            ImHelper.sendCmdMessage(mSelectId.toString(), "upload", data.toString())
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        loadTinker.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        clearTinker.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Re-show the messages kept from before the view was recreated
        msgList.split('\u001E').filter { it.isNotEmpty() }.forEach {
            // Passing false keeps the replay from appending to msgList a second time. Inserting
            // each line at index 0 in order puts the newest line back on top, and every replayed
            // line is shown with the timestamp it already stored.
            addMsg(it, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RongImHelper.getInstance().removeReceiveListener(messageListener)
    }

    /**
     * Returns true only when sDate has exactly length characters and formatting the parsed date
     * reproduces the same string; null, a wrong length or a parse exception all give false.
     */
    fun isLegalDate(length: Int, sDate: String?, format: String): Boolean {
        if (sDate == null || sDate.length != length) {
            return false
        }
        val formatter = SimpleDateFormat(format)
        try {
            val date = formatter.parse(sDate)
            // SimpleDateFormat is lenient by default, so an out-of-range month or day still parses
            // by rolling over into a different date. Comparing the re-formatted text with the
            // input is what rejects such values.
            return sDate == formatter.format(date)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 查找用户信息给用户在线状态
     */
    fun findUser(userId: String) {
        addMsg("查询 id $userId 信息中,请稍后...")
        val id = userId.toLongOrNull()
        if (id == null) {
            addMsg("用户查询失败，请重新输入...")
            return
        }
        val map = APIConfig.getApiBaseUrl()
        RetrofitManager.getApiService(map, ApiHostService::class.java).zoneUserInfo(id)
                .retry(2).enqueue(object : RequestCallback<ZoneUserInfoResult> {
            override fun onRequestFailure(result: ZoneUserInfoResult?) {
                addMsg("用户查询失败，请重新输入...")
            }

            override fun onRequestSuccess(result: ZoneUserInfoResult?) {
                // A success with a null result or null data prints nothing and leaves mSelectId as
                // it was.
                if (result != null && result.data != null) {
                    val userInfo = result.data!!
                    // From here on every command button sends to this id.
                    mSelectId = userInfo.id.toLong()
                    addMsg("已查询到用户信息 用户昵称：" + userInfo.nick_name + "  用户id: " + userInfo.id)
                    addMsg("用户绑定成功，可以选择操作指令进行后续操作了...")
                }
            }
        })
    }

    /**
     * With the view destroyed, view is null, so the message only goes into msgList when addHistory
     * is true and is shown when the view is recreated.
     */
    fun addMsg(msg: String, addHistory: Boolean = true) {
        val rootView = view
        val llContent = rootView?.findViewById<LinearLayout>(R.id.llContent)
        val date = TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.YYYYMMDDHHMMSS)
        if (addHistory) {
            // The stored text uses the same "date : msg" form as the on-screen line.
            msgList.append("\u001E$date : $msg")
        }
        if (llContent != null) {
            val textView = TextView(context)
            textView.setTextColor(Color.BLACK)
            textView.setPadding(DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(16), 0)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = if (addHistory) "$date : $msg" else msg
            val manager = BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            textView.setOnLongClickListener {
                val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData: ClipData = ClipData.newPlainText("text", textView.text.toString())
                clipboardManager.setPrimaryClip(mClipData)
                PromptUtils.showToast("复制信息成功 内容" + textView.text)
                // Returning false leaves the long press unconsumed after the text is copied to the
                // clipboard.
                return@setOnLongClickListener false
            }
            // Index 0 keeps the newest message at the top of the list.
            llContent.addView(textView, 0)
        }
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Receives every IM message while registered; only CommandMessage content is handled, and any
     * other content is ignored.
     */
    private val messageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            message.content?.let {
                when (it) {
                    is CommandMessage -> mH.post {
                        val name = it.name
                        when (name) {
                            "cmd_online" -> {
                                // A cmd_online reply cancels the pending 5-second timeout before
                                // reporting that the user is online.
                                mH.removeCallbacks(onlineTimeout)
                                addMsg("当前用户在线，可以执行指令...\n" + it.data)
                            }
                            "cmd_status_reply" -> {
                                addMsg("用户回传：" + it.data)
                            }
                            else -> addMsg(it.name + "   \n  " + it.data)
                        }
                    }
                    else -> Unit
                }
            }
            // Always returns false for every message, whether it is handled or not.
            return false
        }
    }
}
