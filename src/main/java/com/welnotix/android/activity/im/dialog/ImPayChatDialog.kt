/*
 * Bottom sheet that lists the private-chat unlock tiers returned by ImHelper.requestImLimitInfo,
 * together with the recharge still needed to reach the next tier. show() registers for
 * ISSUE_CLOSE_IMPAGE and starts the request. The callback picks a window of up to three tiers,
 * marks one of them as supported, writes the gap text and hands the list to ImPayChatAdapter.
 * dismiss() unregisters, so the sheet reacts to the close event only while it is shown.
 */
package com.welnotix.android.activity.im.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.im.adapter.ImPayChatAdapter
import com.welnotix.android.activity.im.panelHeight
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

/**
 * 私聊解锁
 */
class ImPayChatDialog(context: Context?) : BaseDialog(
    context, R.layout.dialog_im_pay_chat,
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
), OnDataChangeObserver {

    /**
     * Created in init and refilled by replaceData after each successful load.
     */
    var adapter: ImPayChatAdapter? = null
    init {
        // Window height comes from the shared panelHeight. No dim is drawn behind the sheet, and
        // AnimationDialog supplies its enter and exit animation.
        val attributes = this.window?.attributes
        attributes?.height = panelHeight
        this.window?.attributes = attributes
        this.window?.setDimAmount(0.0f)
        this.window?.setWindowAnimations(R.style.AnimationDialog)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        // Closes this sheet and broadcasts ISSUE_CLOSE_IMPAGE. Because dismiss() runs first and
        // unregisters this dialog, only other observers react to the broadcast.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_IMPAGE)
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ImPayChatAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    fun loadChatDayCount() {
        ImHelper.getInstance().requestImLimitInfo(object : RequestCallback<ChatDayCountResult> {
            override fun onRequestFailure(result: ChatDayCountResult?) {
                onDayCountFailed(result)
            }

            override fun onRequestSuccess(result: ChatDayCountResult?) {
                onDayCountReceived(result)
            }

            private fun onDayCountFailed(result: ChatDayCountResult?) {

            }

            private fun onDayCountReceived(result: ChatDayCountResult?) {
                result?.apply {
                    val limitKey = this.getLimit_key()
                    val infoBeans: MutableList<ChatDayCountResult.LimitInfosBean> = arrayListOf()
                    val infos = this.getLimit_infos()

                    // 判断推荐档次
                    var needPayDiff = -1.0
                    // An empty tier list skips everything, which leaves the previous text and
                    // adapter data in place.
                    if (infos.size> 0) {
                        // With limitKey 0, the tiers after the first are shown. For 6 tiers,
                        // subList(1, 4) gives indices 1 to 3, and the first of these is marked
                        // supported. With a single tier the list stays empty.
                        if (limitKey == 0) {
                            if (infos.size > 1) {
                                infoBeans.addAll(infos.subList(if (infos.size > 1) 1 else 0,
                                    if (infos.size > 4) 4 else infos.size))
                                infoBeans[0].setSupport(true)
                                needPayDiff = infoBeans[0].getRecharge() - this.getRecharge()
                            }
                        } else if (limitKey > 0) {
                            // For limitKey 2 and 6 tiers, the window is indices 2 to 4 and
                            // infos[3] is marked. For limitKey 5 the window is only index 5,
                            // nothing is marked and the gap stays -1. A limitKey that is not below
                            // the tier count starts the window at 0.
                            var fromIndex = if (infos.size > limitKey) limitKey else 0
                            var toIndex = fromIndex.plus(3)
                            toIndex = if (infos.size < toIndex) infos.size else toIndex
                            infoBeans.addAll(this.getLimit_infos().subList(fromIndex, toIndex))
                            if (infoBeans.size > 1) {
                                infoBeans[1].setSupport(true)
                                needPayDiff = infoBeans[1].getRecharge() - this.getRecharge()
                            }
                        }

                        // needPayDiff stays -1, or drops to 0 or below, when no tier was marked or
                        // the marked tier needs no further recharge; that case gives the
                        // all-unlocked text. A positive gap of 12.7 is truncated to 12.
                        if (needPayDiff > 0) {
                            findViewById<TextView>(R.id.tvNeedPayDiff).text = "再充值${needPayDiff.toInt()}柠檬币可解锁下一级"
                        } else {
                            findViewById<TextView>(R.id.tvNeedPayDiff).text = "已充值解锁所有等级"
                        }
                        // A negative limitKey leaves infoBeans empty, so the adapter is cleared
                        // while the all-unlocked text is still written.
                        adapter?.replaceData(infoBeans)
                    }
                }
            }
        })
    }

    override fun show() {
        super.show()
        // Registering after show lets a close broadcast, such as the one from ImPayDialog's close
        // button, dismiss this sheet. The tier data is fetched again on every show.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_IMPAGE, this)
        loadChatDayCount()
    }

    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when(key) {
            IssueKey.ISSUE_CLOSE_IMPAGE-> {
                // The isShowing check ensures dismiss and its unregister run only while the sheet
                // is on screen.
                if (isShowing) {
                    dismiss()
                }
            }
            else -> {}
        }
    }

}
