/*
 * Handles the report (举报) action in the star info dialog. On click it opens AccuseActivity with
 * the current star's id and nickname, then closes the passed dialog and records analytics. The
 * activity is started from the context of listener.dialog, while the dismiss goes to the
 * separately passed dialog. Because tracking runs after navigation, an error while building or
 * sending the event cannot stop the report screen from opening.
 */
package com.welnotix.android.widget.dialog

import android.content.Intent
import android.view.View
import com.welnotix.android.activity.AccuseActivity
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import org.json.JSONObject

/**
     * 举报
     */
    internal class AccuseClickListener(
        private val listener: StarInfoManageListener,
        private val list: MutableList<String>?,
        val count: Int,
        private val dialog: BaseDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(listener.dialog.context, AccuseActivity::class.java)
            intent.putExtra("star_id", LiveCommonData.getStarId())
            // The ?. chain makes this extra null when the room result, its data or its user is
            // absent, and the activity still starts.
            intent.putExtra("star_nick_name", LiveCommonData.getRoomStarResult()?.data?.user?.nickName)
            listener.dialog.context.startActivity(intent)
            dialog.dismiss()
            try {
                // Only a viewer who is not the room's star sends star_zone_entry. The star
                // reporting from their own room records only the element click below.
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("client_type", "Android")
                    jsonObject.put("type", SensorsConfig.StarZoneEntryType.ACCUSE_STAR.value)
                    SensorsUtils.trackEvent(
                            "star_zone_entry",
                            jsonObject
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Sits outside the try block and runs on every click, whoever the viewer is.
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b005")
        }
    }
