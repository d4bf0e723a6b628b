/*
 * Bridge action that copies price, buy type, level and an open flag from the incoming map into a
 * PPNobilityPayInfo and shows a PPNobilityPayDialog over the top activity.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.os.Handler
import android.os.Looper
import com.welnotix.android.cloudapi.data.PPNobilityPayInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.elvedor.android.dialog.PPNobilityPayDialog
import org.json.JSONObject

class NobilityPayAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val inputInfo = callData.data as Map<*, *>
        val map = JSONObject(inputInfo)
        val info = PPNobilityPayInfo()
        info.money = map.optString("price")
        info.nobilityBuyType = map.optString("no_bility_buy_type")
        info.nobilityLevel = map.optString("no_bility_level")
        // optString yields an empty string for absent keys, while open falls back to true.
        info.open = map.optBoolean("open", true)
        ActivityManager.instance().topActivity?.let  {
                // Posting to the main looper builds the dialog on the UI thread whatever thread
                // runs call; with no top activity nothing is shown.
                Handler(Looper.getMainLooper()).post {
                    val nobilityPayDialog = PPNobilityPayDialog(it, info)
                    nobilityPayDialog.setCanceledOnTouchOutside(true)
                    nobilityPayDialog.show()
                 }
       }
        return callData
    }


    override fun getActionName() = "custom.pay.guizu"
}
