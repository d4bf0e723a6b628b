/*
 * Handles the mute action for the user selected in the star info dialog. It closes the menu
 * dialog, records the click, and opens ShutUpDialog for that user. If LiveCommonData reports the
 * user as linked, a toast refuses the mute instead. A room data card event of type USER_SHUT_UP
 * follows unless the viewer is the star.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import org.json.JSONObject

internal class ShutUpClickListener(
        private val listener: StarInfoManageListener,
        private val isHide: Boolean,
        private val count: Int,
        private val list: MutableList<String>?,
        private val dialog: BaseDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The menu dialog closes before the click is recorded. The click is counted even when
            // muting is refused below.
            dialog.dismiss()
            //神策统计，禁言点击
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b003")
            // A linked user cannot be muted; the toast says hosts in the room cannot be silenced.
            // The selected user's id and name are read with !!, so mSelectedUserInfo must be set.
            if (!LiveCommonData.isLinked(listener.dialog.mSelectedUserInfo!!.id)) {
                ShutUpDialog(
                        listener.dialog.context,
                        listener.dialog.mSelectedUserInfo!!.id,
                        listener.dialog.mSelectedUserInfo!!.name,
                        true
                ).show()
            } else {
                PromptUtils.showToast("不可以禁言房间内的主播")
            }
            try{
                // Only viewers other than the star send this event. Exceptions from it are printed
                // and kept inside onClick, so the dialogs above are unaffected.
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("client_type", "Android")
                    jsonObject.put(
                            "type",
                            SensorsConfig.MoblieLiveRoomDataCardType.USER_SHUT_UP.value
                    )
                    SensorsUtils.trackEvent(
                            "moblie_live_room_data_card",
                            jsonObject
                    )
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
