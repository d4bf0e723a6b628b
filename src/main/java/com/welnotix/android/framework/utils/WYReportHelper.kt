package com.welnotix.android.framework.utils

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import org.json.JSONObject

/**
 * Reports the conversion events (login, paid order) through the app's event reporter.
 */
class WYReportHelper {
    companion object {
        /** A login of userId. */
        @JvmStatic
        fun reportLogin(userId: Long) {
            val param = EventParam()
            param.event = "login"
            param.event_type = "conversion"
            param.content = userId.toString()
            MemeReporter.instance.reportInfo(param)
        }

        /** A paid order: transactionid, paymenttype, currencytype, currencyamount. */
        @JvmStatic
        fun reportPay2(params: Map<String, String?>) {
            val param = EventParam()
            param.event = "pay"
            param.event_type = "conversion"
            param.content = JSONObject(params).toString()
            MemeReporter.instance.reportInfo(param)
        }
    }
}
