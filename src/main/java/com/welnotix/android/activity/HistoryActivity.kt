/*
 * Shows the watch history held by a MyRecentlyStarsFragmentNew declared in the layout. The back
 * button finishes the activity, and the clear button asks for confirmation before calling
 * clearHistoryData on that fragment. onCreate reports a watch_history event, and onResume records
 * history as the last video channel in SensorsConfig.
 */
package com.welnotix.android.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.widget.main.MyRecentlyStarsFragmentNew
import com.elvedor.android.R
import org.json.JSONObject

/**
 * 历史记录页面
 */
class HistoryActivity : BaseActivity() {
    private var mFragment: MyRecentlyStarsFragmentNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_histroy_look)
        findViewById<ImageView>(R.id.imgClear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A075b001")
                showRemoveManagerDialog()
            }
        })
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // The fragment comes from the layout. If it is absent the cast yields null, and confirming
        // the clear then does nothing.
        mFragment = supportFragmentManager.findFragmentById(R.id.id_fragment_history_look) as MyRecentlyStarsFragmentNew?

        try {
            // A tracking failure is only printed, so the page still opens.
            SensorsUtils.trackEvent("watch_history", JSONObject())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        // Set on every resume, not only at creation, so coming back to this screen marks history
        // as the source again.
        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.HISTORY.value

    }

    private fun showRemoveManagerDialog() {
        val dialog = StandardDialog(this)
        dialog.setMainContentText("确定要清空观看历史吗？")
        dialog.setConfirmText(getString(R.string.configure))
        dialog.setCancelText(getString(R.string.cancle_text))
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mFragment != null) {
                    mFragment!!.clearHistoryData()
                }
            }
        })
        dialog.setCancelListener(object : View.OnClickListener {
            override fun onClick(view: View) {

            }
        })
        dialog.show()

    }


}
