/*
 * Offers the youth-mode guide dialog at most once per calendar day per user, and lets
 * DialogQueueManager decide when it actually appears. showYoungModeDialog runs the gating checks,
 * builds the dialog, remembers its activity and enqueues this object at level 3. The queue then
 * drives doShowAction, doDismissAction and checkIsShowing. The dialog and its activity live in
 * singleton fields, which are cleared on dismissal or when the owner activity is finishing.
 */
package com.welnotix.android.utils

import android.app.Activity
import android.content.DialogInterface
import com.welnotix.android.activity.youngthMode.YoungthModeEntryActivity
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.dialog.YoungthModeDialog
import kotlin.jvm.JvmStatic

object YoungModeShowUtil : DialogQueueManager.DialogController {

    private var dialog: BaseDialog? = null
    private var dialogLevel: Int = 0
    private var dialogActivity: Activity? = null

    @JvmStatic
    fun showYoungModeDialog(activity: Activity) {
        // A dialog already on screen means this call is a duplicate, so it is ignored.
        if (dialog?.isShowing == true) {
            return
        }

        val userInfo = UserUtils.getUserInfo().data

        //已经是未成年防沉迷处玩,不再提醒
        if (userInfo.youth.status == 1) {
            return
        }

        // 每天提醒一次
        val lastShowTime = Preferences.getLong("show_yong_mode_dialog" + UserUtils.getUserId(), 0)
        if (TimeUtils.isSameDay(System.currentTimeMillis(), lastShowTime)) {
            return
        }

        // 判断是否进入未成年防沉迷引导页面
        if (!PropertiesUtils.isYoungMode()) {
            return
        }

        // 如果在未成年防沉迷弹窗页面,这里不提醒
        if (ActivityManager.getInstance().hasActivityOf(YoungthModeEntryActivity::class.java)) {
            return
        }

        dialog = YoungthModeDialog(activity).bindInfo(YoungthModeDialog.DIALOG_TYPE_GUIDE)
        dialogActivity = activity

        dialog?.let { dialog ->
            val config = DialogLevelConfig().apply {
                activityName = activity.javaClass.simpleName ?: "MainActivity"
                level = 3
                duration = 1000
            }

            // This only enqueues the dialog; it appears when the queue calls doShowAction.
            DialogQueueManager.instance.addDialog(this@YoungModeShowUtil, config)

            // The day's timestamp is saved only here, so a dialog dropped before it was shown is
            // offered again on a later call.
            dialog.setOnDismissListener {
                DialogQueueManager.instance.sendDismiss(activity.javaClass.simpleName ?: "MainActivity", 3)

                this@YoungModeShowUtil.dialog = null
                this@YoungModeShowUtil.dialogActivity = null
                Preferences.getEditor()
                    .putLong("show_yong_mode_dialog" + UserUtils.getUserId(), System.currentTimeMillis())
                    .commit()
            }
        }
    }

    @JvmStatic
    fun isShowingAtLevel(level: Int): Boolean {
        dialogLevel = level
        return dialog?.isShowing ?: false
    }

    override fun doShowAction(config: DialogLevelConfig) {
        val owner = dialogActivity
        // A finishing owner cannot host the dialog, so the state is cleared and the level-3 slot
        // is released, which keeps the queue from waiting on it.
        if (owner != null && (owner.isFinishing || owner.isDestroyed)) {
            dialog = null
            dialogActivity = null
            DialogQueueManager.instance.sendDismiss(owner.javaClass.simpleName ?: "MainActivity", 3)
            return
        }
        dialog?.show()
    }

    override fun doDismissAction() {
        dialog?.dismiss()
    }

    override fun checkIsShowing(): Boolean = dialog?.isShowing ?: false
}
