/*
 * Shows whether youth mode is on and sends the user to the setup screen to turn it on or off.
 * onCreate reads the state from the stored user info into isopen, and setYoungthMode draws the
 * matching image and labels. The same isopen value picks the action passed to the setup screen,
 * the tracking id a click reports, and where back navigation leads. A LOGOUT command is routed to
 * onLogout, which closes the screen.
 */
package com.welnotix.android.activity.youngthMode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.lihang.ShadowLayout
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import java.lang.reflect.Method

class YoungthModeGuideActivity : BaseActivity() {

    companion object {
        fun start(curreActivity: Activity) {
            val intent = Intent(curreActivity, YoungthModeGuideActivity::class.java)
            curreActivity.startActivity(intent)
        }
    }

    var isopen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while BaseActivity's onCreate
        // runs.
        needFixStatueBar = true
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_youngth_mode)
        // Status 1 counts as on and any other value as off; the !! throws if the user info has no
        // data.
        isopen = UserUtils.getUserInfo().data!!.youth.status == 1;
        setYoungthMode(isopen)

        findViewById<ShadowLayout>(R.id.lay_isee).setOnClickListener {
            YoungthSetupActivity.launch(
                this, if (isopen) {
                    YoungthSetupActivity.CODE_ACTION_CLOSE_YOUNGTH
                } else {
                    YoungthSetupActivity.CODE_ACTION_OPEN_YOUNGTH
                }
            )
            // Reports a different element id for the close and open paths, based on isopen at the
            // moment of the click.
            SensorsAutoTrackUtils.getInstance().trackElementClick(if (isopen) "A167b003" else "A167b002")
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A167b001")
        }
    }

    /**
     * The parameter shadows the isopen field, and each call also starts screen tracking.
     */
    fun setYoungthMode(isopen: Boolean) {
        SensorsUtils.getInstance().trackScreenStart("A167")
        if (isopen)
            findViewById<ImageView>(R.id.imYouthCheck).setImageResource(R.drawable.bg_young_open)
        else
            findViewById<ImageView>(R.id.imYouthCheck).setImageResource(R.drawable.bg_young_close)
        if (isopen) {
            findViewById<TextView>(R.id.tvYouthState).text = "青少年模式已开启"
            findViewById<TextView>(R.id.tvOpenYouth).text = "关闭青少年模式"
        } else {
            findViewById<TextView>(R.id.tvYouthState).text = "青少年模式未开启"
            findViewById<TextView>(R.id.tvOpenYouth).text = "开启青少年模式"
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // With youth mode off, leaving goes to MainActivity; with it on, it goes to the youth mode
        // entry screen instead.
        if (!isopen) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            YoungthModeEntryActivity.launch(this)
            finish()
        }
    }

    fun onLogout() {
        finish()
    }

    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        // The method is registered by its name string, so renaming onLogout breaks the LOGOUT
        // routing.
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.LOGOUT, "onLogout")
    }
}
