/*
 * Renders one task row inside a dialog. bindLoveGroupTaskInfo picks an icon, title and reward text
 * by task type, reads that type's completion value from the LoveGroupTaskInfoResult, and installs
 * the action button's listener. Clicking the button dismisses the given dialog and, for some
 * types, broadcasts an IssueKey through DataChangeNotification to listeners elsewhere. A completed
 * task gets a grey, disabled button, so its listener cannot fire.
 */
package com.welnotix.android.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_lovegroup_task.view.*

val TYPE_WATCH = 1
/**
 * Top-level task type codes accepted by bindLoveGroupTaskInfo; any other value falls through to
 * its last branch.
 */
val TYPE_SEND_GIFT = 2
val TYPE_TALK = 3
val TYPE_GIFT = 4

class LoveGroupTaskItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the type from the most recent bind, and is the watch type until the first bind.
     */
    var type = TYPE_WATCH

    /**
     * Tracking element id set only by the non-watch branches, so a watch bind keeps the previous
     * value; only the gift branch reports it on click.
     */
    var clickId = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.item_lovegroup_task, this, true)
    }

    /**
     * A null result shows every task as not done. Each bind replaces the texts, icon and, for the
     * four known types, the click listener, so a reused row shows only the newest type.
     */
    fun bindLoveGroupTaskInfo(type: Int, result: LoveGroupTaskInfoResult? = null, dialog: Dialog) {
        this.type = type
        val title: String
        val taskAward: String
        var res = R.drawable.lovegroup_watch
        // Starts false so that missing data offers the task instead of showing it complete.
        var done = false
        if (type == TYPE_WATCH) {
            title = "登录进房看直播"
            taskAward = "获得+1亲密度"
            result?.run {
                val data = getmData()
                if (data != null) {
                    // Only a flag equal to 1 counts as done; any other value or a null getmData()
                    // leaves the task open.
                    if (data.getTask1_into_room() == 1) {
                        done = true
                    }
                }
            }
            tvDone.setOnClickListener {
                dialog.dismiss()
            }
        } else if (type == TYPE_SEND_GIFT) {
            clickId = "Atc113b005"
            res = R.drawable.lovegroup_sendgift
            title = "首次送付费礼物"
            taskAward = "获得+3亲密度"
            result?.run {
                val data = getmData()
                if (data != null) {
                    if (data.getTask2_nofree_status() == 1) {
                        done = true
                    }
                }
            }
            tvDone.setOnClickListener {
                dialog.dismiss()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT)
            }
        } else if (type == TYPE_TALK) {
            clickId = "Atc113b006"
            res = R.drawable.lovegroup_talk
            title = "首次发言"
            taskAward = "获得+1亲密度"
            result?.run {
                val data = getmData()
                if (data != null) {
                    if (data.getTask4_talk_status() == 1) {
                        done = true
                    }
                }
            }
            tvDone.setOnClickListener {
                dialog.dismiss()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED)
            }
        } else if (type == TYPE_GIFT) {
            clickId = "Atc113b007"
            res = R.drawable.lovegroup_gift
            title = "赠送礼物"
            taskAward = "每10柠檬币获得+0.1亲密度"
            // Progress rather than a flag: any value above zero counts as done, e.g. 0.1, while a
            // null result or null data falls back to 0f and stays open.
            if ((result?.getmData()?.getTask5_process() ?: 0f) > 0f) {
                done = true
            }
            tvDone.setOnClickListener {
                dialog.dismiss()
                SensorsAutoTrackUtils.getInstance().trackElementClick(clickId)
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT)
            }
        } else {
            title = "登录进房看直播"
            taskAward = "获得+1亲密度"
        }
        // res is still the watch icon unless a branch above replaced it.
        ImageUtils.loadCachedResource(ivTaskLogo, res)
        tvTaskTitle.text = title
        tvTaskAward.text = taskAward
        if (done) {
            tvDone.text = "已完成"
            tvDone.setTextColor(Color.parseColor("#ff999999"))
        } else {
            tvDone.text = "去完成"
            tvDone.setTextColor(resources.getColor(R.color.colorWhite))
        }
        // Disabling the button once done keeps the listeners above from firing again.
        tvDone.isEnabled = !done
    }
}
