/*
 * Replaces the TBS web kernel's log client with one whose write, level-specific log and log-view
 * methods all have empty bodies, so calls routed through this client produce no output.
 */
package com.welnotix.android.framework.utils

import android.content.Context
import android.widget.TextView
import com.tencent.smtt.utils.TbsLogClient

class MemeTbsLogClient(context: Context?) : TbsLogClient(context) {
    override fun writeLogToDisk() {
    }

    override fun writeLog(s: String) {
    }

    override fun d(s: String, s1: String) {
    }

    override fun i(s: String, s1: String) {
    }

    override fun w(s: String, s1: String) {
    }

    override fun e(s: String, s1: String) {
    }

    override fun v(s: String, s1: String) {
    }

    override fun showLog(s: String) {
    }

    override fun setLogView(textView: TextView) {
    }
}
