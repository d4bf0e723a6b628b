/*
 * Queues dialogs per activity by numeric level and lets at most one queued dialog show at a time,
 * with all show and dismiss handling on the main thread. An activity must be registered first;
 * addDialog then stores a DialogSub in that activity's level-sorted map, and showNext posts a
 * delayed show message for the lowest level while nothing is showing. When a dialog closes, the
 * dismiss listeners call dismissConfig, whose message removes that level and queues the next one.
 * Pending messages are tracked per activity so clearActivity can cancel them and dismiss whatever
 * is still visible.
 */
package com.welnotix.android.utils

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.PopupWindow

import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.sdk.lib.util.LogUtils

import java.util.TreeMap

class DialogQueueManager private constructor() : Handler.Callback {
    val tag = "DialogQueueManager"

    /**
     * Activity name to its dialogs keyed by level; the TreeMap keeps keys ascending, so firstKey()
     * is the lowest level, which is shown first.
     */
    private val activityMap = LinkedHashMap<String, TreeMap<Int, DialogSub>>()
    /**
     * Show and dismiss messages still pending per activity, kept so clearActivity can cancel them.
     */
    private val messageMap = LinkedHashMap<String, MutableList<Message>>()
    /**
     * Bound to the main looper with this class as callback, so handleMessage always runs on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper(), this)

    //发送显示Dialog消息的what
    val showWhat = 0b0000_0001
    //发送消失Dialog消息的what
    val dismissWhat = 0b0000_0010


    /***
     * 添加新Dialog进入队列
     * 根据 DialogLevelConfig 中的 level 作 key， 唯一
     */
    fun addDialog(dialogController: DialogController, dialogLevelConfig: DialogLevelConfig) {
        LogUtils.error(tag, "addQueue  ${dialogLevelConfig.level}")
        if (dialogLevelConfig.activityName.isEmpty()) {
            return
        }
        val actTreeMap = activityMap[dialogLevelConfig.activityName]  //获取当前activity里的tree集合
        // A level already queued for this activity is not replaced; the second call is dropped.
        if (actTreeMap?.containsKey(dialogLevelConfig.level) == true) {
            LogUtils.error(tag, "addQueue  包含${dialogLevelConfig.level}：不再加入")
            return
        }
        val sub = DialogSub()
        sub.dialogController = dialogController
        sub.config = dialogLevelConfig
        // Only stored when registerActivity has created the map; otherwise actTreeMap is null and
        // the dialog is not queued.
        actTreeMap?.set(dialogLevelConfig.level, sub)

        showNext(dialogLevelConfig.activityName)
    }

    private fun getSub(activityName: String, level: Int): DialogSub? {
        val actTreeMap = activityMap[activityName]  //获取当前activity里的tree集合
        return actTreeMap?.get(level)
    }

    /**
     * 当前 activity 没有dialog，发送展示信息
     */
    fun showNext(activityName: String) {
        val actTreeMap = activityMap[activityName]  //获取当前activity里的tree集合

        actTreeMap?.let {
            for ((key, value) in it) {
                // If any dialog of this activity is already visible, stop here; the next one is
                // queued again when that dialog's dismiss is handled.
                if (value.dialogController.checkIsShowing()){
                    //当前有正在显示的dialog ，不需要再显示
                    return
                }
            }

            var sub: DialogSub? = null
            if (actTreeMap?.isNotEmpty() == true) {
                //取出level 最低的dialog
                sub = actTreeMap?.get(actTreeMap?.firstKey())

                val message = Message.obtain()
                message.what = showWhat
                message.obj = sub
                enqueueMessage(activityName,message)
                // Delay is the config's duration in milliseconds, or 0 if sub is null; e.g. with
                // levels 1 and 3 queued, level 1 is posted and shows after its own duration.
                mHandler.sendMessageDelayed(message, sub?.config?.duration ?: 0)
            }
        }
    }

    /**
     * 有Dialog显示 或者消失 就加入队列， 需要时 从队列中移除
     */
    private fun enqueueMessage(activityName: String, message: Message) {
        messageMap[activityName]?.add(message)
    }

    /**
     * 有Dialog显示 或者消失 的通知移除发送后 就加入队列， 需要时 从队列中移除
     */
    private fun removeMessage(activityName: String, message: Message) {
        messageMap[activityName]?.remove(message)
    }

    /**
     * 移除Dialog
     */
    fun removeSub(activityName: String, level: Int) {
        val actTreeMap = activityMap[activityName]  //获取当前activity里的tree集合
        actTreeMap?.remove(level)
    }

    /**
     * 在Activity 入口，注册保存订阅列表
     */
    fun registerActivity(activityName: String) {
        if (!activityMap.containsKey(activityName)) {
            val actTreeMap = TreeMap<Int, DialogSub>()
            activityMap[activityName] = actTreeMap
        }

        if (!messageMap.containsKey(activityName)) {
            val messageList = mutableListOf<Message>()
            messageMap[activityName] = messageList
        }
    }

    /**
     * 在Activity 结束销毁，移除保存的订阅列表
     */
    fun clearActivity(activityName: String) {
        if (messageMap.containsKey(activityName)) {
            //取消当前消息通知
            val messageList = messageMap[activityName]
            messageList?.forEach {
                // removeCallbacksAndMessages matches on obj, so each DialogSub used as token
                // cancels every pending show or dismiss message for it.
                it.obj?.let { token -> mHandler.removeCallbacksAndMessages(token) }
            }
            messageMap.remove(activityName)
        }

        //移除订阅列表
        if (activityMap.containsKey(activityName)) {
            val actTreeMap = activityMap[activityName]

            // The map is removed before dismissing, so if doDismissAction ends in dismissConfig,
            // getSub returns null, the dismiss message carries no obj and nothing further is
            // queued for this activity.
            activityMap.remove(activityName)

            actTreeMap?.forEach {
                it.value.dialogController.let {
                    if (it.checkIsShowing()) {
                        it.doDismissAction()
                    }
                }
            }
        }
    }


    /**
     * 移除当前Dialog
     * 显示下一个
     */
    fun removeSubAndShowNext(activityName: String, level: Int) {
        removeSub(activityName, level)
        showNext(activityName)
    }

    /**
     * 发送消失信息
     */
    fun sendDismiss(activityName: String, level: Int) {
        val sub = getSub(activityName, level)
        val message = Message.obtain()
        // If the level is not queued, obj is null and handleMessage ignores the message.
        message.obj = sub
        message.what = dismissWhat
        enqueueMessage(activityName,message)
        mHandler.sendMessage(message)
    }

    fun dismissConfig(it: DialogLevelConfig) {
        sendDismiss(it.activityName, it.level)
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == showWhat) {
            msg.obj?.apply {
                // The show message may arrive after a delay, so visibility is checked again at
                // delivery; if another dialog appeared meanwhile, nothing is shown.
                if (activityMap[(this as DialogSub).config.activityName]?.values?.any { it.dialogController.checkIsShowing() } != true) {
                    this.dialogController.doShowAction(this.config)     // 显示队列中level最低的Dialog
                }

                removeMessage(this.config.activityName,msg)     //移除队列中的消息
            }

        } else if (msg.what == dismissWhat) {
            msg.obj?.apply {
                val level = (this as DialogSub).config.level
                val activityName = (this as DialogSub).config.activityName
                // Dropping the level lets showNext pick the next-lowest one; e.g. with levels 1
                // and 3, dismissing 1 queues 3.
                removeSubAndShowNext(activityName, level)

                removeMessage(this.config.activityName,msg)     //移除队列中的消息
            }
        }
        // Returning false lets the Handler still run its own handleMessage after this callback.
        return false
    }

    /**
     * 当前需要展示的Dialog弹窗
     */
    private inner class DialogSub {
        lateinit var dialogController: DialogQueueManager.DialogController
        lateinit var config: DialogLevelConfig
    }


    interface DialogController {
        /**
         * 显示
         */
        fun doShowAction(config: DialogLevelConfig)

        /**
         * 隐藏
         */
        fun doDismissAction()

        /**
         * 是否显示中
         */
        fun checkIsShowing(): Boolean
    }

    inner class DialogDismissListener(
        var config: DialogLevelConfig,
        var dismissListener: DialogInterface.OnDismissListener?,
    ) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            // The caller's own listener runs first, then the queue is told this level has closed.
            dismissListener?.onDismiss(dialog)
            dismissConfig(config)
        }
    }

    inner class PopupWindowDismissListener(
        var config: DialogLevelConfig,
        var dismissListener: PopupWindow.OnDismissListener?,
    ) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            dismissListener?.onDismiss()
            dismissConfig(config)
        }
    }

    companion object {
        /**
         * Lazy singleton created once under synchronization; the constructor is private, so all
         * callers share one queue.
         */
        @JvmStatic
        val instance: DialogQueueManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogQueueManager() }
    }
}
