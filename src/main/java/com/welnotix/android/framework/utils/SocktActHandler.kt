/*
 * Routes socket push actions for the monster event. handleAction returns true for the two actions
 * it handles and false for any other, so the caller can pass unknown actions elsewhere. A
 * coming-monster push only broadcasts a notification key. A result push parses its "data" field
 * and shows a dialog over the current top activity.
 */
package com.welnotix.android.framework.utils

import android.graphics.Color

import com.welnotix.android.cloudapi.data.BeatMonsterResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.util.JSONUtils

import org.json.JSONObject

object SocktActHandler {

    @JvmStatic
    fun handleAction(action: String, msgObject: JSONObject): Boolean {
        when (action) {
            "monster_is_coming" -> handleMosterComing()
            "beat_monster_result" -> handleBeatMonsterResult(msgObject)
            else -> return false
        }
        return true
    }

    /**
     * socket推送异兽将要出现
     */
    private fun handleMosterComing() {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MONSTER_IS_COMING)
    }

    /**
     * socket推送击退异兽结果
     */
    private fun handleBeatMonsterResult(msgObject: JSONObject) {
        val result = JSONUtils.fromJson3(msgObject.optString("data"), BeatMonsterResult::class.java)
        // If the data cannot be parsed into a result, no dialog is shown. isSuccess picks the
        // success text with level and box name; otherwise the fixed failure text is shown.
        if (result != null && result.isSuccess) {
            UiAlertDialog(ActivityManager.instance().topActivity)
                .setTitle("成功击退")
                .setMessage("主播已成功击退" + result.level + "级怪兽，掉落" + result.boxName)
                .setNegativeButton("放入直播间")
                .hidePositiveButton().setNegativeButtonTextColor(Color.parseColor("#FFF22355")).show()
        } else if (result != null) {
            UiAlertDialog(ActivityManager.instance().topActivity)
                .setTitle("遗憾落败")
                .setMessage("主播未能击退愚人节怪兽，将受到下列惩罚。下一轮击退时间减少60秒，怪兽等级降级1次。")
                .setNegativeButton("我知道了")
                .hidePositiveButton().setNegativeButtonTextColor(Color.parseColor("#FF333333")).show()
        }
    }
}
