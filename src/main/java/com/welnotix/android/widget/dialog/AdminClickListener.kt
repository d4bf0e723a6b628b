/*
 * Handles the set or cancel admin action for the user selected in the star info dialog. It closes
 * the menu dialog first and records which action was tapped. It then opens AdminDialog or shows a
 * prompt that the user's level is too low. One selectedUserType check decides both the tracking id
 * and the cancel flag passed to AdminDialog. A room data card event follows unless the viewer is
 * the star.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.elvedor.android.R
import org.json.JSONObject

internal class AdminClickListener(
        private val listener: StarInfoManageListener,
        private val count: Int,
        private val list: MutableList<String>?,
        private val dialog: BaseDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            val level = listener.dialog.mSelectedUserInfo!!.level
            //神策统计，设置／取消管理员点击
            val isCancelAdmin = listener.dialog.selectedUserType != 2
            SensorsAutoTrackUtils.getInstance()
                .trackElementClick(if (isCancelAdmin) "Atc071b002" else "Atc071b001")
            // The level check is skipped when isDefaultAvatar() or isPlaybackMode() is true.
            // Otherwise a level of 3 or more is needed, so level 2 gets the prompt and level 3
            // gets AdminDialog.
            if (LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode() || level >= 3) {
                AdminDialog(listener.dialog.context, listener.dialog.mSelectedUserInfo!!.id, isCancelAdmin).show()
            } else {
                val text =  listener.dialog.context.getString(R.string.level_not_enough_to_add_admin)
                // This path only informs the user; no admin change is requested.
                StandardPromptDialog(listener.dialog.context,
                    null).apply {
                    setPromptText(text)
                    setPositiveButtonText(listener.dialog.context.getString(R.string.just_know_about_text))
                    show()
                }
            }
            try {
                // USER_ADMIN is sent for both outcomes above. Exceptions from building or sending
                // the event are printed and kept inside onClick.
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("client_type", "Android")
                    jsonObject.put(
                            "type",
                            SensorsConfig.MoblieLiveRoomDataCardType.USER_ADMIN.value
                    )
                    SensorsUtils.trackEvent(
                            "moblie_live_room_data_card",
                            jsonObject
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
