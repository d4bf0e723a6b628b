/*
 * Reuses UserZoneActivity for an anchor's zone. On create it reports a star_zone_entry event of
 * type STAR_ZONE, and on every resume it parses the intent again with LiveIntentBuilder, which can
 * override the user id and name that the base class read.
 */
package com.welnotix.android.activity

import android.os.Bundle
import android.text.TextUtils
import com.welnotix.android.framework.modules.live.LiveIntentBuilder
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import org.json.JSONObject

/**
 * 主播专区
 *
 */
class StarZoneActivity : UserZoneActivity() {

    private var mBuilder: LiveIntentBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val properties = JSONObject()
            properties.put("type", SensorsConfig.StarZoneEntryType.STAR_ZONE.value)
            SensorsUtils.trackEvent("star_zone_entry", properties)
        } catch (e: Exception) {
            // A failure while building or sending the event is only printed, so it does not stop
            // the activity from opening.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, on top of any call made by the base class, so mUserId and
        // mUserName are refreshed from the current intent each time.
        getIntentData()
    }

    override fun getIntentData() {
        super.getIntentData()
        mBuilder = LiveIntentBuilder(intent)
        // Only a positive star id and a non-empty nickname replace the values set by
        // super.getIntentData; otherwise those values stay.
        if (mBuilder!!.starId > 0) {
            mUserId = mBuilder!!.starId
        }
        if (!TextUtils.isEmpty(mBuilder!!.starNickName)) {
            mUserName = mBuilder!!.starNickName
        }
    }
}
